/*
 * Hosts the card payment screen. The intent carries the policy and payment ids, the view model
 * does the work, and the activity mirrors its LiveData. onSetupData registers every observer
 * before it calls initialize, so the first emissions already reach the screen. Stripe's
 * authentication outcome arrives through onActivityResult and is passed back to the view model,
 * whether it succeeded or failed.
 */
package hu.selvira.swisscare.story.insurance.payment.stripe

import android.content.Context
import android.content.Intent
import androidx.databinding.DataBindingUtil
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import com.stripe.android.Stripe
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.databinding.CardPaymentBindingBase
import hu.selvira.swisscare.network.NotificationAction
import hu.selvira.swisscare.ui.base.BaseActivity
import hu.selvira.swisscare.ui.dialog.alert.PopupDialog
import hu.selvira.swisscare.ui.dialog.alert.showNotificationDialog
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Card payment with Stripe (stripe_payment_fragment). A payment that needs 3-D Secure is handed to
 * Stripe's next action, whose result goes back to the view model. Finishes with RESULT_OK once the
 * view model stops processing, that is once the payment went through.
 */
class StripePaymentActivity : BaseActivity() {

    companion object {
        /**
         * onSetupData reads the extras back under the same keys.
         */
        fun createIntent(context: Context?, insuranceId: String, paymentId: String) =
            Intent(context, StripePaymentActivity::class.java).apply {
                putExtra("INSURANCE_ID", insuranceId)
                putExtra("PAYMENT_ID", paymentId)
            }
    }

    private val viewModel: StripePaymentViewModel by viewModel()
    private val stripe: Stripe by inject()

    override fun setupContentView() {
        DataBindingUtil.setContentView<CardPaymentBindingBase>(this, R.layout.stripe_payment_fragment).apply {
            lifecycleOwner = this@StripePaymentActivity
            setViewModel(viewModel)
        }
    }

    override fun onSetupData() {
        viewModel.loading.observe(this) { if (it) showLoader() else dismissLoader() }
        viewModel.authResultEvents.observe(this) { it.action?.let(::showNotification) }
        // Each message is handed to Stripe. Stripe may open its own authentication screen, whose
        // outcome returns through onActivityResult.
        viewModel.resultMessageLiveData.observe(this) { stripe.handleNextActionForPayment(this, it) }
        viewModel.paymentResultEvents.observe(this) { it.action?.let(::showNotification) }
        viewModel.processingState.observe(this) {
            // Only an explicit false finishes the screen; null or true keeps it open.
            if (it == false) {
                setResult(RESULT_OK)
                finish()
            }
        }
        // orEmpty turns a missing extra into an empty id instead of null.
        viewModel.initialize(intent.getStringExtra("INSURANCE_ID").orEmpty(), intent.getStringExtra("PAYMENT_ID").orEmpty())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode and data are passed on unfiltered. Both callbacks call
        // handleStripePaymentAuth with exactly one of the error and the result set.
        stripe.onPaymentResult(requestCode, data, object : ApiResultCallback<PaymentIntentResult> {
            override fun onSuccess(result: PaymentIntentResult) = viewModel.handleStripePaymentAuth(null, result)
            override fun onError(e: Exception) = viewModel.handleStripePaymentAuth(e, null)
        })
    }

    private fun showNotification(action: NotificationAction) {
        PopupDialog(this).showNotificationDialog(action)
    }
}
