// Stand-in for the Google Places SDK 2.x entry point (com.google.android.libraries.places:places), which is not
// served in a version with this API. The client looks places up over HTTP with the Places web service.
package com.google.android.libraries.places.api

import android.content.Context
import com.google.android.libraries.places.api.net.HttpPlacesClient
import com.google.android.libraries.places.api.net.PlacesClient

object Places {

    private var apiKey: String? = null

    @JvmStatic
    fun initialize(context: Context, apiKey: String) {
        this.apiKey = apiKey
    }

    @JvmStatic
    fun createClient(context: Context): PlacesClient =
        HttpPlacesClient(checkNotNull(apiKey) { "Places must be initialized first." })
}
