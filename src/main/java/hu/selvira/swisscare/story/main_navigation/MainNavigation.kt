/*
 * Hosts the app's bottom-navigation shell: each tab selection swaps a fragment into
 * navigation_content_frame and sets the shared toolbar to either a text title or, for the policies
 * tab, the logo. On first creation it opens the policies tab. Push-notification extras in the
 * launch intent can then redirect to the alerts tab or straight to a policy's details. The alerts
 * tab carries a badge that follows the view model's isLoading value, which that view model feeds
 * from the unseen-notifications data.
 */
package hu.selvira.swisscare.story.main_navigation

import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.claim.root.ClaimRootFragment
import hu.selvira.swisscare.extensions.getColorCompat
import hu.selvira.swisscare.extensions.getStringRes
import hu.selvira.swisscare.extensions.makeGone
import hu.selvira.swisscare.extensions.replaceFragment
import hu.selvira.swisscare.extensions.setLightStatusBar
import hu.selvira.swisscare.insurance.listing.InsuranceListingFragment
import hu.selvira.swisscare.insurance2.NotificationType
import hu.selvira.swisscare.profile.ProfileRootFragment
import hu.selvira.swisscare.story.doctors.list.DoctorListFragment
import hu.selvira.swisscare.story.insurance.details.startInsuranceDetails
import hu.selvira.swisscare.story.notifications.NotificationListFragment
import hu.selvira.swisscare.ui.loader.fragment.LoaderFragment
import hu.selvira.swisscare.utils.helper.notification.NotificationHelper
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

class MainNavigation : AppCompatActivity() {

    private val viewModel: MainNavigationViewModel by viewModel()

    /**
     * Kept as a field so one listener instance is wired in onCreate; it only forwards to
     * onNavigationItemSelected, whose Boolean result tells the bottom bar whether to show the
     * tapped item as selected.
     */
    private val navigationListener = BottomNavigationView.OnNavigationItemSelectedListener { item ->
        onNavigationItemSelected(
            item
        )
    }

    /**
     * Every tab switch runs this, so the right-hand toolbar button is hidden first and only a
     * fragment that wants it (the notification list) shows it again. A non-null title hides the
     * logo and shows the text; null shows the logo and clears the title.
     */
    private fun setToolbarTitle(t: String?) {
        findViewById<Button>(R.id.toolbarRightActionButton).makeGone()
        if (t != null) {
            findViewById<ImageView>(R.id.toolbarLogo).setVisibility(8)
            findViewById<TextView>(R.id.toolbarTitle).setVisibility(0)
            findViewById<TextView>(R.id.toolbarTitle).setText(t)
            return
        }
        findViewById<ImageView>(R.id.toolbarLogo).setVisibility(0)
        findViewById<TextView>(R.id.toolbarTitle).setVisibility(8)
        findViewById<TextView>(R.id.toolbarTitle).setText(null as CharSequence?)
    }

    /**
     * Reacts only when the extras carry a notification type. General and Url just select the
     * alerts tab, which goes through the listener and loads the notification list. Finance and
     * Policy need a value, used as the policy id, and do nothing without it.
     */
    private fun handleNotificationIntent() {
        val bundle = intent.extras ?: return
        val fromBundle = NotificationHelper.typeFromBundle(bundle) ?: return
        val valueFromBundle = NotificationHelper.valueFromBundle(bundle)
        when (fromBundle) {
            NotificationType.General, NotificationType.Url -> findViewById<BottomNavigationView>(
                R.id.navigation
            ).setSelectedItemId(R.id.navigation_alerts)
            NotificationType.Finance -> {
                if (valueFromBundle == null) return
                openPolicyDetails(valueFromBundle)
            }
            NotificationType.Policy -> {
                if (valueFromBundle == null) return
                openPolicyDetailsWithoutAnimation(valueFromBundle)
            }
            else -> return
        }
    }

    private fun onNavigationItemSelected(item: MenuItem): Boolean {
        val fragment: LoaderFragment
        when (item.itemId) {
            R.id.navigation_alerts -> {
                setToolbarTitle(getStringRes(R.string.notification_title))
                fragment = NotificationListFragment.newInstance()
            }
            R.id.navigation_claims -> {
                setToolbarTitle("Choose Policy")
                // Close any existing claim scope and open a new one
                getKoin().getOrCreateScope("Claim", named("Claim")).close()
                // The second call creates a fresh Claim scope, so choosing the tab again never
                // reuses scoped objects from an earlier claim flow.
                getKoin().getOrCreateScope("Claim", named("Claim"))
                fragment = ClaimRootFragment.create()
            }
            R.id.navigation_doctors -> {
                setToolbarTitle("Doctors")
                fragment = DoctorListFragment.create()
            }
            R.id.navigation_policies -> {
                setToolbarTitle(null)
                fragment = InsuranceListingFragment.newInstance()
            }
            R.id.navigation_profile -> {
                setToolbarTitle("Profile")
                fragment = ProfileRootFragment.create()
            }
            else -> return false
        }
        // Reached only for the five known ids; any other id returned false above without touching
        // the container.
        replaceFragment(fragment, R.id.navigation_content_frame)
        return true
    }

    private fun openPolicyDetails(policyId: String) {
        startInsuranceDetails(policyId, true)
    }

    private fun openPolicyDetailsWithoutAnimation(policyId: String) {
        startInsuranceDetails(policyId)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_main_navigation)
        // The listener has to be set before the selection below, so that selecting the policies
        // item loads its fragment and shows the logo.
        findViewById<BottomNavigationView>(R.id.navigation).setOnNavigationItemSelectedListener(this.navigationListener)
        findViewById<BottomNavigationView>(R.id.navigation).setSelectedItemId(R.id.navigation_policies)
        window.decorView.setLightStatusBar(this)
        // Notification extras are handled only on a fresh start, not when the activity is
        // recreated from saved state. A General notification then replaces the policies tab that
        // was just loaded.
        if (bundle == null) {
            handleNotificationIntent()
        }
        viewModel.isLoading.observe(this, Observer {
            if (it) {
                // A badge with number 1 and transparent text shows as a marker with no readable
                // count; a false value removes it again.
                with(findViewById<BottomNavigationView>(R.id.navigation).getOrCreateBadge(R.id.navigation_alerts)) {
                    this.setBadgeTextColor(this@MainNavigation.getColorCompat(android.R.color.transparent))
                    this.setNumber(1)
                }
            } else {
                findViewById<BottomNavigationView>(R.id.navigation).removeBadge(R.id.navigation_alerts)
            }
        })
    }
}
