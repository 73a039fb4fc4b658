/*
 * Lists policy statuses, each with a lowercase code string used for lookup.
 */
package hu.selvira.swisscare.insurance

enum class InsuranceStatus(val code: String) {
    INACTIVE("inactive"),
    ACTIVE("active"),
    CANCELLED("cancelled"),
    SUSPENDED("suspended"),
    EXPIRED("expired"),
    DELETED("deleted");

    companion object lookup {
        /**
         * Matches exactly; an unknown code such as "Active" throws NoSuchElementException.
         */
        fun fromCode(code: String) = values().first { it.code == code }
    }
}
