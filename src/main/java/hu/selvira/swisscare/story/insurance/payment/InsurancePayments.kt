/*
 * Hosts InsurancePaymentFragment for one insurance and passes on the insurance id from its
 * starting intent. The activity gives BaseActivity its layout, toolbar and title. When a result
 * arrives with request code 4001 and RESULT_OK, it calls startMainNavigation.
 */
package hu.selvira.swisscare.story.insurance.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.extensions.getStringRes
import hu.selvira.swisscare.extensions.replaceFragment
import hu.selvira.swisscare.story.main_navigation.startMainNavigation
import hu.selvira.swisscare.ui.base.BaseActivity

class InsurancePayments : BaseActivity() {

    companion object {

        private const val BUNDLE_KEY_INSURANCE_ID: String = "INSURANCE_ID"

        /**
         * onCreate reads the id back from this intent under the same BUNDLE_KEY_INSURANCE_ID key.
         */
        fun createIntent(context: Context?, insuranceId: String): Intent {

            return Intent(context, InsurancePayments::class.java)
                .apply {
                    putExtra(BUNDLE_KEY_INSURANCE_ID, insuranceId)
                }
        }

    }

    override fun getContentLayoutId(): Int = R.layout.insurance_payments_activity

    override fun getToolbar(): Toolbar = findViewById(R.id.toolbar_main)

    override fun getToolbarTitle(): String = getStringRes(R.string.insurance_payments_title)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Any other request code or result code goes to the default handling.
        if (requestCode == 4001 && resultCode == Activity.RESULT_OK) {

            startMainNavigation()
        } else {

            super.onActivityResult(requestCode, resultCode, data)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // The fragment is added only on first creation. After recreation the restored fragment
        // stays and no second copy is added.
        if (savedInstanceState == null) {

            val insuranceId = intent.getStringExtra(BUNDLE_KEY_INSURANCE_ID)

            replaceFragment(InsurancePaymentFragment.newInstance(insuranceId ?: ""), R.id.container)
        }

    }

}
