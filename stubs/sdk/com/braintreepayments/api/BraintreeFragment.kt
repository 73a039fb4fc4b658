// Stand-in for com.braintreepayments.api:braintree 3.14.2 (BraintreeFragment, Card, ThreeDSecure), whose
// gateway can't be reached here. No network call: tokenize answers on the main thread with a card nonce
// "tokencc_<random>" for a complete card and with an error otherwise; performVerification answers with a
// 3-D Secure nonce "3ds_<random>". Declines come from the API stand-in (ApiStandIn.approveCardPayments),
// as the app's server decides them when it confirms the payment.
package com.braintreepayments.api

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.braintreepayments.api.interfaces.BraintreeErrorListener
import com.braintreepayments.api.interfaces.BraintreeListener
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener
import com.braintreepayments.api.models.CardBuilder
import com.braintreepayments.api.models.PaymentMethodNonce
import com.braintreepayments.api.models.ThreeDSecureRequest
import java.util.UUID

class BraintreeFragment private constructor() {
    private val listeners = mutableListOf<BraintreeListener>()

    fun addListener(listener: BraintreeListener) { listeners += listener }
    fun removeListener(listener: BraintreeListener) { listeners -= listener }

    internal fun post(nonce: String?, error: Exception?) = Handler(Looper.getMainLooper()).post {
        listeners.toList().forEach {
            if (nonce != null && it is PaymentMethodNonceCreatedListener) it.onPaymentMethodNonceCreated(PaymentMethodNonce(nonce))
            if (error != null && it is BraintreeErrorListener) it.onError(error)
        }
    }

    companion object {
        /**
         * Both arguments are ignored and nothing is thrown here; Braintree parses the
         * authorization and throws InvalidArgumentException when it is malformed.
         */
        @JvmStatic fun newInstance(fragment: Fragment, authorization: String) = BraintreeFragment()
    }
}

private fun newId(prefix: String) = prefix + UUID.randomUUID().toString().replace("-", "").take(16)

object Card {
    @JvmStatic fun tokenize(fragment: BraintreeFragment, cardBuilder: CardBuilder) {
        if (cardBuilder.isComplete) fragment.post(newId("tokencc_"), null)
        else fragment.post(null, IllegalArgumentException("Credit card is invalid"))
    }
}

object ThreeDSecure {
    @JvmStatic fun performVerification(fragment: BraintreeFragment, request: ThreeDSecureRequest) {
        if (request.nonce.isNullOrEmpty()) fragment.post(null, IllegalArgumentException("No nonce to verify"))
        else fragment.post(newId("3ds_"), null)
    }
}
