/*
 * An exception carrying a message; its code stays at CodedException's default of -1.
 */
package hu.selvira.swisscare.error

open class ApiException(message: String? = null) : CodedException(message)
