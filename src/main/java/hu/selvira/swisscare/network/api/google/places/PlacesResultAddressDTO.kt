package hu.selvira.swisscare.network.api.google.places

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Holds the location of a place from Google Places API responses.
 *
 * @property location A [PlacesResultCoordinatesDTO] instance containing the coordinates of the place.
 */
@JsonClass(generateAdapter = true)
data class PlacesResultAddressDTO(
        @Json(name = "location") val location: PlacesResultCoordinatesDTO?
)
