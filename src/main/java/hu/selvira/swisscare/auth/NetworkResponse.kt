package hu.selvira.swisscare.auth

/**
 * Holds the parsed body, which is null when the reply carried none.
 */
data class NetworkResponse<T>(val value: T?)
