package hu.selvira.swisscare.story.insurance.payment.stripe

import android.content.Context
import android.content.Intent
import androidx.databinding.DataBindingUtil
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.databinding.CardPaymentBindingBase
import hu.selvira.swisscare.network.NotificationAction
import hu.selvira.swisscare.ui.base.BaseActivity
import hu.selvira.swisscare.ui.dialog.alert.PopupDialog
import hu.selvira.swisscare.ui.dialog.alert.showNotificationDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Card payment with Stripe (stripe_payment_fragment). Finishes with RESULT_OK once the view model
 * stops processing, that is once the payment went through.
 */
class StripePaymentActivity : BaseActivity() {

    companion object {
        fun createIntent(context: Context?, insuranceId: String, paymentId: String) =
            Intent(context, StripePaymentActivity::class.java).apply {
                putExtra("INSURANCE_ID", insuranceId)
                putExtra("PAYMENT_ID", paymentId)
            }
    }

    private val viewModel: StripePaymentViewModel by viewModel()

    override fun setupContentView() {
        DataBindingUtil.setContentView<CardPaymentBindingBase>(this, R.layout.stripe_payment_fragment).apply {
            lifecycleOwner = this@StripePaymentActivity
            setViewModel(viewModel)
        }
    }

    override fun onSetupData() {
        viewModel.loading.observe(this) { if (it) showLoader() else dismissLoader() }
        viewModel.authResultEvents.observe(this) { it.action?.let(::showNotification) }
        viewModel.paymentResultEvents.observe(this) { it.action?.let(::showNotification) }
        viewModel.processingState.observe(this) {
            if (it == false) {
                setResult(RESULT_OK)
                finish()
            }
        }
        viewModel.initialize(intent.getStringExtra("INSURANCE_ID").orEmpty(), intent.getStringExtra("PAYMENT_ID").orEmpty())
    }

    private fun showNotification(action: NotificationAction) {
        PopupDialog(this).showNotificationDialog(action)
    }
}
