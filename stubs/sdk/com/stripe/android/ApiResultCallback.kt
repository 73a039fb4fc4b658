// Stand-in for com.stripe:stripe-android 16 (ApiResultCallback); see Stripe.kt.
package com.stripe.android

import com.stripe.android.model.StripeModel

interface ApiResultCallback<in ResultType : StripeModel> {
    fun onSuccess(result: ResultType)

    fun onError(e: Exception)
}
