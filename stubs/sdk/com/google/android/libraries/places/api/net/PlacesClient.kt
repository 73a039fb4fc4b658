// Stand-in for the Google Places SDK 2.x PlacesClient (com.google.android.libraries.places:places), which is not
// served in a version with this API. fetchPlace asks the Place Details web service on the host named by the system
// property places.base.url (default https://maps.googleapis.com/).
package com.google.android.libraries.places.api.net

import android.net.Uri
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.Place
import org.json.JSONObject
import java.net.URL
import java.util.concurrent.Callable
import java.util.concurrent.Executors

interface PlacesClient {
    fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse>
}

internal class HttpPlacesClient(private val apiKey: String) : PlacesClient {

    private val executor = Executors.newCachedThreadPool()

    override fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse> = Tasks.call(executor, Callable {
        val url = Uri.parse(System.getProperty("places.base.url", "https://maps.googleapis.com/") + "maps/api/place/details/json")
            .buildUpon()
            .appendQueryParameter("place_id", request.placeId)
            .appendQueryParameter("fields", request.placeFields.joinToString(",") { it.apiName })
            .appendQueryParameter("key", apiKey)
            .build()
        val json = JSONObject(URL(url.toString()).readText())
        val status = json.optString("status")
        // Every non-OK status becomes the same ERROR code with the web status as message, unlike
        // the SDK, which gives distinct PlacesStatusCodes codes.
        if (status != "OK") throw ApiException(Status(CommonStatusCodes.ERROR, status))
        val result = json.getJSONObject("result")
        fun text(name: String) = if (result.isNull(name)) null else result.getString(name)
        FetchPlaceResponse(Place(text(Place.Field.PHONE_NUMBER.apiName), text(Place.Field.WEBSITE_URI.apiName)?.let(Uri::parse)))
    })
}
