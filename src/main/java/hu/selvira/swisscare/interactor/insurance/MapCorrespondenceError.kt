/*
 * Wraps an ApiException's message, or an empty string if it has none, in a NetworkException with
 * code -1 inside a FailureException.
 */
package hu.selvira.swisscare.interactor.insurance

import hu.selvira.swisscare.auth.NetworkException
import hu.selvira.swisscare.error.ApiException
import hu.selvira.swisscare.error.FailureException

class MapCorrespondenceError {
    suspend operator fun invoke(error: ApiException) = FailureException(
        NetworkException(
            error.message.orEmpty(),
            -1
        )
    )
}
