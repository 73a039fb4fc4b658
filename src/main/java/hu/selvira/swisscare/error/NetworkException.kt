package hu.selvira.swisscare.error

/**
 * Distinct from hu.selvira.swisscare.auth.NetworkException, which FailureException and
 * Resource import.
 */
open class NetworkException(message: String? = null) : ApiException(message)
