/*
 * Holds a load status with optional data and a failure, built through Factory for the success and
 * loading states; the failure shows only in toString.
 */
package hu.selvira.swisscare.model

import hu.selvira.swisscare.auth.NetworkException

class Resource<out T>(val status: LoadStatus, val data: T?, private val failure: NetworkException?) {
    companion object Factory {
        fun <T> success(data: T?): Resource<T> {
            return Resource(LoadStatus.SUCCESS, data, null)
        }

        fun <T> loading(data: T? = null): Resource<T> {
            return Resource(LoadStatus.LOADING, data, null)
        }
    }

    // Two resources are equal when their status and data match; failure is ignored.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Resource<*>

        return if (status != other.status) false
        else data == other.data
    }

    override fun hashCode(): Int {
        // Hashing only the status stays consistent with equals, since equal resources share a
        // status; two LOADING resources with different data collide but are unequal.
        return status.hashCode()
    }

    override fun toString(): String {
        return "Resource(status=$status, data=$data, failure=$failure)"
    }

}
