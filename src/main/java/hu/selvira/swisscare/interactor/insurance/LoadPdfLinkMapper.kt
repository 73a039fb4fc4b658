/*
 * Returns the string a response carries, and throws CommunicationFailure when its value is null.
 */
package hu.selvira.swisscare.interactor.insurance

import hu.selvira.swisscare.auth.NetworkResponse
import hu.selvira.swisscare.error.CommunicationFailure

class LoadPdfLinkMapper {
    suspend operator fun invoke(result: NetworkResponse<String>): String = result.value
            ?: throw CommunicationFailure()
}
