/*
 * Turns Stripe's callback-style calls into suspending calls that return a Result instead of
 * throwing.
 */
package hu.selvira.swisscare.payment

import app.result.Result
import com.stripe.android.ApiResultCallback
import com.stripe.android.model.StripeModel
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The block must hand the callback to a Stripe call that eventually invokes it; otherwise the
 * caller stays suspended until cancelled.
 */
suspend fun <T : StripeModel> awaitStripeResult(block: (ApiResultCallback<T>) -> Unit): Result<T, PaymentFailure> = awaitStripeModel(block)

// Bridges Stripe's callback API into a suspending call
private suspend fun <T : StripeModel> awaitStripeModel(block: (ApiResultCallback<T>) -> Unit): Result<T, PaymentFailure> = suspendCancellableCoroutine { continutation ->
    block(object : ApiResultCallback<T> {
        override fun onError(e: Exception) {
            // Errors resume the caller with a failure value rather than an exception.
            continutation.resume(Result.failure(PaymentFailure(e)))
        }

        override fun onSuccess(result: T) {
            continutation.resume(Result.success(result))
        }
    })
}
