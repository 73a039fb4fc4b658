/*
 * Holds one currency record from JSON; a missing currency key leaves currency null.
 */
package hu.selvira.swisscare.network.api.configuration

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrencyDTO(
    val id: Int,
    @Json(name = "currency") val currency: String? = null
)
