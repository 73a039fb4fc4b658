/*
 * An operation's outcome: Success holds data, Failure holds the auth package's NetworkException.
 */
package hu.selvira.swisscare.error

import hu.selvira.swisscare.auth.NetworkException

sealed class Resource<out T> {

    class Success<out T>(val data: T) : Resource<T>()

    class Failure(val error: NetworkException) : Resource<Nothing>()

}
