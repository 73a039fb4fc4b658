/*
 * Wraps two ProfileRemoteApi calls for Braintree payments. confirmPayment sends the payment id,
 * nonce and device data on the network coroutine context, while fetchClientToken calls fetchPhone
 * directly on the caller's context.
 */
package hu.selvira.swisscare.payment

import hu.selvira.swisscare.coroutines.CoroutineContexts
import hu.selvira.swisscare.interactor.insurance.ProfileRemoteApi
import kotlinx.coroutines.withContext

class BraintreePaymentInteractor constructor(
        private val appExecutors: CoroutineContexts,
        private val paymentInteractor: ProfileRemoteApi) {

    suspend fun confirmPayment(paymentId: String, nonce: String, deviceData: String) =
            withContext(appExecutors.networkContext) {
                paymentInteractor.updateDetails(paymentId, nonce, deviceData)
            }

    suspend fun fetchClientToken(paymentId: String) = paymentInteractor.fetchPhone(paymentId)

}
