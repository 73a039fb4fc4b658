// Stand-in for the Google Places SDK 2.x Place (com.google.android.libraries.places:places), which is not served in
// a version with this API. Holds only the fields the app requests; apiName is the Place Details web field.
package com.google.android.libraries.places.api.model

import android.net.Uri

class Place internal constructor(val phoneNumber: String?, val websiteUri: Uri?) {

    enum class Field(val apiName: String) {
        PHONE_NUMBER("international_phone_number"),
        WEBSITE_URI("website")
    }
}
