/*
 * Moshi-parsed claim type; a missing "name" leaves name null, while id must be present.
 */
package hu.selvira.swisscare.network.api.claim

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClaimTypeDTO(
    val id: Int,
    @Json(name = "name")
    val name: String? = null
)
