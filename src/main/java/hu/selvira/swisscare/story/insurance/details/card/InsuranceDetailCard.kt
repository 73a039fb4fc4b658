package hu.selvira.swisscare.story.insurance.details.card

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.extensions.getStringRes
import hu.selvira.swisscare.extensions.replaceFragment
import hu.selvira.swisscare.ui.base.BaseActivity

/**
 * Portrait shows the card list and landscape shows the selected card. Switching is driven by
 * onConfigurationChanged below rather than by recreating the activity.
 */
class InsuranceDetailCard : BaseActivity() {

    companion object IntentBuilder {
        const val KEY_INSURANCE_ID = "INSURANCE_ID"

        /**
         * Creates the activity's intent. Use this to create the proper intent to start the activity.
         */
        fun createIntent(context: Context?, insuranceId: String): Intent =
            Intent(context, InsuranceDetailCard::class.java).apply {
                putExtra(KEY_INSURANCE_ID, insuranceId)
            }
    }

    private var cardFragment: InsuranceDetailCardLandscapeFragment? = null

    private var currentInsuranceId: String? = null

    override fun getToolbar(): Toolbar
        = findViewById(R.id.toolbar)

    override fun getToolbarTitle(): String
        = getStringRes(R.string.insurance_details_card_title)

    override fun getContentLayoutId() = R.layout.insurance_detail_card_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts locked to portrait. Landscape is only requested when a list item is clicked in
        // InsuranceDetailFragment.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // After a restore the fragment manager brings back the fragment it already had, so the
        // list is only added on first creation.
        if (savedInstanceState == null) {
            updateLayoutForOrientation(Configuration.ORIENTATION_PORTRAIT)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateLayoutForOrientation(newConfig.orientation)
    }

    /**
     * Shows the card list in portrait and the selected card in landscape.
     */
    private fun updateLayoutForOrientation(orientation: Int) {
        when (orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                // Clears any previous selection, so a later landscape switch only gets the card
                // that is clicked next.
                currentInsuranceId = null
                cardFragment?.dismiss()

                // Drops the reference after dismissing it, so the next landscape switch
                // creates a fresh instance.
                cardFragment = null
                replaceFragment(
                    InsuranceDetailFragment.newInstance(intent.getStringExtra(KEY_INSURANCE_ID) ?: "").also {
                        // Stores the clicked customer's id. The landscape branch passes this value
                        // on as the selected card.
                        it.resultCallback = { customer ->
                            currentInsuranceId = customer.id
                        }
                    },
                    R.id.container
                )
            }

            Configuration.ORIENTATION_LANDSCAPE -> {
                // The reference is kept so a return to portrait can dismiss it and release it.
                cardFragment = InsuranceDetailCardLandscapeFragment.newInstance(
                    supportFragmentManager,
                    intent.getStringExtra(KEY_INSURANCE_ID) ?: "",
                    currentInsuranceId
                )
            }
        }
    }
}
