/*
 * Wraps the auth package's NetworkException, reusing its message, with code -1.
 */
package hu.selvira.swisscare.error

import hu.selvira.swisscare.auth.NetworkException

open class FailureException(val failure: NetworkException): CodedException(failure.message)
