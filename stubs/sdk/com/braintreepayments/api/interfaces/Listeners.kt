// Stand-in for the com.braintreepayments.api.interfaces listeners the app uses; see ../BraintreeFragment.kt.
package com.braintreepayments.api.interfaces

import com.braintreepayments.api.models.BraintreePaymentResult
import com.braintreepayments.api.models.PaymentMethodNonce

interface BraintreeListener

fun interface BraintreeCancelListener : BraintreeListener { fun onCancel(requestCode: Int) }

fun interface BraintreeErrorListener : BraintreeListener { fun onError(error: Exception) }

fun interface BraintreePaymentResultListener : BraintreeListener { fun onBraintreePaymentResult(result: BraintreePaymentResult) }

fun interface PaymentMethodNonceCreatedListener : BraintreeListener { fun onPaymentMethodNonceCreated(paymentMethodNonce: PaymentMethodNonce) }
