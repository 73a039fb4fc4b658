// Stand-in for com.stripe:stripe-android 16 (StripeIntentResult, PaymentIntentResult); see Stripe.kt.
package com.stripe.android

import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.StripeModel

/**
 * Keeps outcome as passed; the SDK weighs intent status too.
 */
abstract class StripeIntentResult<out T : StripeModel>(val intent: T, val outcome: Int) : StripeModel {

    /** The SDK's outcome codes. */
    object Outcome {
        const val UNKNOWN = 0
        const val SUCCEEDED = 1
        const val FAILED = 2
        const val CANCELED = 3
        const val TIMEDOUT = 4
    }
}

class PaymentIntentResult(intent: PaymentIntent, outcome: Int) : StripeIntentResult<PaymentIntent>(intent, outcome)
