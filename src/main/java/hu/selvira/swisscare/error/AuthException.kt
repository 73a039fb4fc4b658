/*
 * An ApiException subtype forwarding only its message, for catching separately.
 */
package hu.selvira.swisscare.error

open class AuthException(message: String? = null) : ApiException(message)
