/*
 * Maps any NetworkResponse of Unit to Unit and never reads the response.
 */
package hu.selvira.swisscare.interactor.insurance

import hu.selvira.swisscare.auth.NetworkResponse

class ConfirmStripeMapper {
    suspend operator fun invoke(result: NetworkResponse<Unit>) = Unit
}
