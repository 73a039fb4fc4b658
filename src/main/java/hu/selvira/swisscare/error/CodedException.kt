/*
 * An exception with a message and a private integer code defaulting to -1.
 */
package hu.selvira.swisscare.error

open class CodedException (
    message: String? = null,
    private val code : Int = -1
) : Exception(message)
