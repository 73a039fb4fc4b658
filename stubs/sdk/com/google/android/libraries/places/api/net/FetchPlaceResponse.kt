// Stand-in for the Google Places SDK 2.x FetchPlaceResponse (com.google.android.libraries.places:places), which is
// not served in a version with this API.
package com.google.android.libraries.places.api.net

import com.google.android.libraries.places.api.model.Place

class FetchPlaceResponse internal constructor(val place: Place)
