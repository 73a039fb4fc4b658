/*
 * Holds a currency compared by value: id, name and sort all take part in equality, and the hash
 * folds them together in that order with the multiply-by-31 scheme.
 */
package hu.selvira.swisscare.claims

class AppCurrency(val id: String, val name: String, val sort: Int) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppCurrency) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (sort != other.sort) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + sort
        return result
    }

    override fun toString(): String {
        return "AppCurrency(id=$id, name=$name, sort=$sort)"
    }
}
