/*
 * Runs Stripe payment steps on the network coroutine context through ProfileRemoteApi.
 * initiatePayment creates a Stripe payment method through the callback bridge. If that succeeds,
 * it passes the method's id with the user id to fetchSyncStatus. confirmPayment forwards the three
 * payment ids to updateProfile.
 */
package hu.selvira.swisscare.payment

import com.stripe.android.Stripe
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import app.result.flatMapSuspend
import hu.selvira.swisscare.coroutines.CoroutineContexts
import hu.selvira.swisscare.interactor.insurance.ProfileRemoteApi
import kotlinx.coroutines.withContext

class StripePaymentInteractor constructor(private val stripe: Stripe,
                                          private val appExecutors: CoroutineContexts,
                                          private val paymentInteractor: ProfileRemoteApi) {

    suspend fun confirmPayment(paymentId: String, paymentIntentId: String, stripePaymentIntentId: String) =
            withContext(appExecutors.networkContext) {
                paymentInteractor.updateProfile(paymentId, paymentIntentId, stripePaymentIntentId)
            }

    suspend fun initiatePayment(userId: String, paymentParams: PaymentMethodCreateParams) =
            withContext(appExecutors.networkContext) {
                awaitStripeResult<PaymentMethod> {
                    stripe.createPaymentMethod(paymentParams, callback = it)
                }.flatMapSuspend {
                    paymentInteractor.fetchSyncStatus(userId, it.id ?: "")
                }
            }

}
