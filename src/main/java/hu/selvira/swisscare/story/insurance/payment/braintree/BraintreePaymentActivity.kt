/*
 * Hosts the card payment screen: it builds its launch intent from an insurance id and a payment
 * id, puts the payment fragment in the container on first creation, and passes activity results to
 * the last fragment. The fragment later sets the result and finishes this activity.
 */
package hu.selvira.swisscare.story.insurance.payment.braintree

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.ui.base.BaseActivity
import hu.selvira.swisscare.extensions.getStringRes
import hu.selvira.swisscare.extensions.replaceFragment

class BraintreePaymentActivity : BaseActivity() {

    companion object {
        fun createIntent(context: Context?, insuranceId: String, paymentId: String) =
            Intent(context, BraintreePaymentActivity::class.java).apply {
                putExtra("INSURANCE_ID", insuranceId)
                putExtra("PAYMENT_ID", paymentId)
            }
    }

    override fun getContentLayoutId() = R.layout.braintree_payment_activity

    override fun getToolbar() = findViewById<Toolbar>(R.id.toolbar)

    override fun getToolbarTitle() = getStringRes(R.string.insurance_payments_payment_title)

    /**
     * Results are forwarded to the last fragment in the manager so a flow started for this screen
     * can receive them. An empty fragment list forwards nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        supportFragmentManager.fragments.lastOrNull()?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy. Missing extras become empty strings.
        if (savedInstanceState == null) {
            replaceFragment(
                BraintreePaymentFragment.newInstance(
                    BraintreePaymentFragment
                        .Configuration(
                            intent.getStringExtra("INSURANCE_ID").orEmpty(),
                            intent.getStringExtra("PAYMENT_ID").orEmpty()
                        )
                ),
                R.id.container
            )
        }
    }
}
