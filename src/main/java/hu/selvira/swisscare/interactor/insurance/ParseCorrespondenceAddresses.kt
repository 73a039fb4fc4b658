/*
 * Splits a correspondence-holder network response into a (policy request, correspondence request)
 * customer pair, and throws CommunicationFailure instead of returning when the response carries no
 * value.
 */
package hu.selvira.swisscare.interactor.insurance

import hu.selvira.swisscare.auth.NetworkResponse
import hu.selvira.swisscare.error.CommunicationFailure
import hu.selvira.swisscare.network.api.base.BasePolicyCorrespondenceHolderDTO

class ParseCorrespondenceAddresses {
    suspend operator fun invoke(response: NetworkResponse<BasePolicyCorrespondenceHolderDTO>) = response?.value?.let { responseValue ->
        Pair(
            responseValue.toPolicyRequest(),
            responseValue.toCorrespondenceRequest()
        )
    } ?: throw CommunicationFailure()
}
