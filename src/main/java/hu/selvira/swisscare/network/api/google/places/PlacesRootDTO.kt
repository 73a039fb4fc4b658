/*
 * Holds one page of Places results and the optional token for the next page, read from snake_case
 * JSON keys.
 */
package hu.selvira.swisscare.network.api.google.places

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlacesRootDTO(@Json(name = "next_page_token") val nextPageToken: String?, @Json(name = "results") val results: List<PlacesResultItemDTO>)
