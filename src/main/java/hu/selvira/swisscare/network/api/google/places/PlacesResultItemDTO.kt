package hu.selvira.swisscare.network.api.google.places

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An item is a representation of a single answer from the Google Places API.
 *
 * @property name The name of the returned item as a string.
 * @property location A [PlacesResultAddressDTO] instance containing the item geographic location coordinates.
 * @property openingHours A [PlacesResultOpeningHoursDTO] providing information about the company or location working hours.
 * @property placeId The place id of the response item as a string.
 * @property rating The average rating as a double.
 * @property totalRatingCount The number of ratings considered as an integer.
 * @property address The vicinity (less precise than an address one) as a string.
 */
@JsonClass(generateAdapter = true)
data class PlacesResultItemDTO(
        @Json(name = "name") val name: String?,
        @Json(name = "geometry") val location: PlacesResultAddressDTO?,
        @Json(name = "opening_hours") val openingHours: PlacesResultOpeningHoursDTO?,
        @Json(name = "place_id") val placeId: String?,
        @Json(name = "rating") val rating: Double?,
        @Json(name = "user_ratings_total") val totalRatingCount: Int?,
        @Json(name = "vicinity") val address: String?
)
