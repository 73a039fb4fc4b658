/*
 * Network failure that carries a message and numeric code through CodedException.
 */
package hu.selvira.swisscare.auth

import hu.selvira.swisscare.error.CodedException

open class NetworkException(message: String, code: Int) : CodedException(message, code)
