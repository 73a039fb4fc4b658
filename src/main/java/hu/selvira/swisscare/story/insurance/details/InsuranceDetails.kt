/*
 * Hosts InsuranceDetailFragment in R.id.container with a toolbar and a fixed title. It reads the
 * insurance id and the finance flag from the intent built by createIntent and passes them to the
 * fragment as arguments.
 */
package hu.selvira.swisscare.story.insurance.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.extensions.getStringRes
import hu.selvira.swisscare.extensions.replaceFragment
import hu.selvira.swisscare.ui.base.BaseActivity

class InsuranceDetails : BaseActivity() {

    override fun getContentLayoutId() = R.layout.insurance_details_activity

    override fun getToolbar() = findViewById<Toolbar>(R.id.toolbar)

    override fun getToolbarTitle() = getStringRes(R.string.insurance_details_title)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs only on first creation; after recreation the fragment manager restores the fragment
        // with its arguments, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            //  Start fragment
            val insuranceId = intent.getStringExtra("INSURANCE_ID") ?: ""
            val shouldMoveToFinance = intent.getBooleanExtra("SHOULD_MOVE_TO_FINANCE", false)
            val fragment = InsuranceDetailFragment.newInstance(insuranceId, shouldMoveToFinance)
            replaceFragment(fragment, R.id.container)
        }
    }

    companion object IntentFactory {

        /**
         * These extra keys must match the ones read in onCreate.
         */
        fun createIntent(context: Context?, insuranceId: String, shouldMoveToFinance: Boolean = false): Intent {
            return Intent(context, InsuranceDetails::class.java).apply {
                putExtra("INSURANCE_ID", insuranceId)
                putExtra("SHOULD_MOVE_TO_FINANCE", shouldMoveToFinance)
            }
        }

    }

}
