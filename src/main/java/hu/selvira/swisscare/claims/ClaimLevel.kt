/*
 * Lists the two claim levels, each with a private lowercase code.
 */
package hu.selvira.swisscare.claims

enum class ClaimLevel(private val code: String) {
    PRIMARY("primary"),
    SECONDARY("secondary");

    companion object
}
