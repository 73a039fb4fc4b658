package hu.selvira.swisscare.auth

/**
 * Holds the parsed body; with a nullable T it may hold null.
 */
data class NetworkResponse<T>(val response: T)
