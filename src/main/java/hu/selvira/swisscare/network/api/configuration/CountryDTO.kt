/*
 * Holds one country record; the JSON key name fills country, defaulting to null.
 */
package hu.selvira.swisscare.network.api.configuration

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryDTO(
    val id: Int,
    @Json(name = "name") val country: String? = null
)
