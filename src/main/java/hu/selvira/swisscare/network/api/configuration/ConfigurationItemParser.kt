package hu.selvira.swisscare.network.api.configuration

import hu.selvira.swisscare.claims.AppCountry
import hu.selvira.swisscare.claims.AppCurrency
import hu.selvira.swisscare.claims.ClaimLevel

/**
 * Countries without a name are dropped. sort is the position in the server list, so gaps
 * remain: a null name at index 1 gives indices 0 and 2.
 */
fun CountryDTO.toCountryItem(index: Int): AppCountry? =
    country?.let {
        AppCountry(id = id.toString(), name = it, sort = index)
    }

fun CurrencyDTO.toCurrencyItem(index: Int): AppCurrency? =
    currency?.let {
        AppCurrency(id = id.toString(), name = it, sort = index)
    }

/**
 * A level whose list is null gets no map entry, while an empty list gives an empty entry. Indices
 * restart at 0 for each level.
 */
fun CurrencyRootDTO.groupCurrencies(): Map<ClaimLevel, List<AppCurrency>> =
    mutableMapOf<ClaimLevel, List<AppCurrency>>().apply {
        primaryCurrencies?.let { primary ->
            this[ClaimLevel.PRIMARY] = primary.mapIndexedNotNull { index, currencyDTO ->
                currencyDTO.toCurrencyItem(index = index)
            }
        }
        secondaryCurrencies?.let { secondary ->
            this[ClaimLevel.SECONDARY] = secondary.mapIndexedNotNull { index, currencyDTO ->
                currencyDTO.toCurrencyItem(index = index)
            }
        }
    }
