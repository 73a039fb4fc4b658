package hu.selvira.swisscare.network.api.google.places

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The class answer containing opening hours of the Google Places API when available.
 *
 * @property isOpen Whether the item or company is open now as a boolean.
 */
@JsonClass(generateAdapter = true)
data class PlacesResultOpeningHoursDTO(
        @Json(name = "open_now") val isOpen: Boolean?
)
