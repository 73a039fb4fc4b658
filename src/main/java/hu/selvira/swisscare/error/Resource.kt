package hu.selvira.swisscare.error

import hu.selvira.swisscare.auth.NetworkException

/**
 * Failure is typed Resource<Nothing>, so through covariance it fits any Resource<T>.
 */
sealed class Resource<out T : Any> {

    class Success<out T : Any>(val data: T) : Resource<T>()

    class Failure(val failure: NetworkException) : Resource<Nothing>()

}
