/*
 * Holds a country whose equality and hash depend on the name alone, so id and sort never affect
 * comparisons.
 */
package hu.selvira.swisscare.claims

class AppCountry(
    val id: String,
    val name: String,
    val sort: Int = -1
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AppCountry

        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    override fun toString(): String {
        return "AppCountry(id=$id, name=$name, sort=$sort)"
    }

    companion object {
        /**
         * Builds a country from a name only; it still equals any loaded country with the same
         * name.
         */
        fun createCountry(name: String): AppCountry {
            return AppCountry("", name, sort = -1)
        }
    }
}
