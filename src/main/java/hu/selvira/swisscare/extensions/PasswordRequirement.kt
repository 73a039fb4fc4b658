/*
 * Each case describes one unmet password rule and the amount it requires. validatePassword returns
 * the first failing case, and SpecialCharacters also carries the same pattern text that was used
 * for the check.
 */
package hu.selvira.swisscare.extensions

sealed class PasswordRequirement {
    data class Length(val length: Int): PasswordRequirement()
    data class NumbersMinimum(val minimum: Int): PasswordRequirement()
    data class CapitalLettersMinimum(val minimum: Int): PasswordRequirement()
    data class SmallLettersMinimum(val minimum: Int): PasswordRequirement()
    data class SpecialCharacters(
        val supportedOptions: String,
        val minimum: Int
    ): PasswordRequirement()
}
