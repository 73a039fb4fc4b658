/*
 * An ApiException subtype forwarding its message, so it can be caught separately.
 */
package hu.selvira.swisscare.error

open class DataException(message: String? = null) : ApiException(message)
