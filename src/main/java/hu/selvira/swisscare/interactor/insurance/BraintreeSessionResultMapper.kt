/*
 * Unwraps the Braintree token string from a network response, throwing CommunicationFailure when
 * the response carries no value.
 */
package hu.selvira.swisscare.interactor.insurance

import hu.selvira.swisscare.error.CommunicationFailure
import hu.selvira.swisscare.auth.NetworkResponse

class BraintreeSessionResultMapper {
    suspend operator fun invoke(result: NetworkResponse<String>): String = result.value
            ?: throw CommunicationFailure()
}
