/*
 * Hosts the emergency contact screen: the launching intent carries an insurance id under the key
 * INSURANCE_ID, and on first creation the activity places an EmergencyContactFragment built with
 * that id into the container view. The layout, toolbar and title are supplied to BaseActivity
 * through the overridden getters.
 */
package hu.selvira.swisscare.story.insurance.details.emergency

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.extensions.getStringRes
import hu.selvira.swisscare.extensions.replaceFragment
import hu.selvira.swisscare.ui.base.BaseActivity

class EmergencyContact : BaseActivity() {

    companion object {
        fun createIntent(context: Context?, insuranceId: String): Intent {
            return Intent(context, EmergencyContact::class.java).apply {
                putExtra("INSURANCE_ID", insuranceId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped when the activity is recreated from saved state, so the fragment is not added
        // again on top of the one Android restores.
        if (savedInstanceState == null) {
            val insuranceId = intent.getStringExtra("INSURANCE_ID")
            replaceFragment(EmergencyContactFragment.newInstance(insuranceId ?: ""), R.id.container)
        }
    }

    override fun getContentLayoutId() = R.layout.emergency_contact_activity

    override fun getToolbarTitle(): String {
        return getStringRes(R.string.insurance_details_emergency_title)
    }

    override fun getToolbar(): Toolbar {
        return findViewById<Toolbar>(R.id.toolbar)
    }
}
