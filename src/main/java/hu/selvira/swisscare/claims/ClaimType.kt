/*
 * Describes a claim type; the shared fallback type sorts last through Int.MAX_VALUE, and isOther
 * recognises it by its id.
 */
package hu.selvira.swisscare.claims

data class ClaimType(
    val id: String,
    val name: String,
    val sort: Int,
    var extraInformation: String? = null
) {
    companion object {
        private val OTHER = ClaimType("other_claim", "Other", Int.MAX_VALUE)

        val default get() = OTHER
    }

    val isOther get() = id == "other_claim"
}
