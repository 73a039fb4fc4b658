package hu.selvira.swisscare.network.api.google.places

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Coordinates contains geographical latitude and longitude of a place from Google Places API responses.
 *
 * @property latitude The geographical latitude represented with a double.
 * @property longitude The geographical longitude represented with a double.
 */
@JsonClass(generateAdapter = true)
data class PlacesResultCoordinatesDTO(
        @Json(name = "lat") val latitude: Double?,
        @Json(name = "lng") val longitude: Double?
)
