/*
 * Carries the primary and secondary currency lists; each stays null when its JSON key is absent.
 */
package hu.selvira.swisscare.network.api.configuration

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrencyRootDTO(
    @Json(name = "primary") val primaryCurrencies: List<CurrencyDTO>? = null,
    @Json(name = "secondary") val secondaryCurrencies: List<CurrencyDTO>? = null
)
