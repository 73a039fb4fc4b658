/*
 * Holds what the country picker needs: choices, initial index and target option.
 */
package hu.selvira.swisscare.story.claims.step_bank_details

import hu.selvira.swisscare.claims.AppCountry

data class CountryOptionDisplayOptions(
    val countries: List<AppCountry>,
    val existingSelectionId: Int,
    val optionSelector: BankOption
)
