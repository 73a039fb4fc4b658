/*
 * Draws a five-step progress indicator inflated from a layout. setupStep marks steps 1 through the
 * given step as done, then restyles that step as current. completeStepper marks all five as done.
 * Step views are looked up by id on each call, not cached. The current style enlarges the icon and
 * shows its label. The done style uses the smaller size and the success icon, and hides the label.
 * Both styles colour the connector to the previous step.
 */
package hu.selvira.swisscare.story.claims.stepper

import android.content.Context
import android.animation.LayoutTransition
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.extensions.getColorCompat

class ClaimStepperView(ctx: Context, attributes: AttributeSet) : FrameLayout(ctx, attributes) {

    /**
     * Step 1 has no connector, so connectorView is null there.
     */
    private data class StepViews(val image: ImageView, val text: TextView, val connectorView: View?)

    private val context = ctx
    private var currentStep = 1

    init {
        val view = LayoutInflater
                .from(ctx)
                .inflate(R.layout.claim_stepper_view, null)

        // With CHANGING enabled, size changes of the step icons animate; `?.` skips this when no
        // transition is set.
        if(view is ViewGroup) {
            view.layoutTransition?.enableTransitionType(LayoutTransition.CHANGING)
        }

        this.layoutTransition?.enableTransitionType(LayoutTransition.CHANGING)

        this.addView(view)

    }

    private fun applyCurrentStyle(stepView: StepViews) {
        // The dimension resource is truncated to whole pixels by toInt.
        stepView.image.layoutParams.width = context.resources.getDimension(R.dimen.claim_step_current_size).toInt()
        stepView.image.layoutParams.height = context.resources.getDimension(R.dimen.claim_step_current_size).toInt()
        stepView.image.setImageResource(R.drawable.ic_claim_step_current_background)
        stepView.text.visibility = View.VISIBLE
        stepView.text.setTextAppearance(context, R.style.AppTheme_TextAppearance_Claims_Current)
        stepView.connectorView?.setBackgroundColor(context.getColorCompat(R.color.claimsCurrent))
    }

    private fun applyDoneStyle(stepView: StepViews) {
        stepView.image.layoutParams.width = context.resources.getDimension(R.dimen.claim_step_upcoming_size).toInt()
        stepView.image.layoutParams.height = context.resources.getDimension(R.dimen.claim_step_upcoming_size).toInt()
        stepView.image.setImageResource(R.drawable.ic_claim_step_success)
        stepView.text.visibility = View.GONE
        stepView.connectorView?.setBackgroundColor(context.getColorCompat(R.color.claimsCurrent))
    }

    private fun findStepViews(step: Int): StepViews? {
        // Steps outside 1..5 give null, and every caller skips them through `?.let`.
        return when(step) {
            1 -> StepViews(
                    findViewById(R.id.step1Image),
                    findViewById(R.id.step1Txt),
                    null)
            2 -> StepViews(
                    findViewById(R.id.step2Image),
                    findViewById(R.id.step2Txt),
                    findViewById(R.id.step2Connector))
            3 -> StepViews(
                    findViewById(R.id.step3Image),
                    findViewById(R.id.step3Txt),
                    findViewById(R.id.step3Connector))
            4 -> StepViews(
                    findViewById(R.id.step4Image),
                    findViewById(R.id.step4Txt),
                    findViewById(R.id.step4Connector))
            5 -> StepViews(
                    findViewById(R.id.step5Image),
                    findViewById(R.id.step5Txt),
                    findViewById(R.id.step5Connector))
            else -> null
        }
    }

    fun completeStepper() {
        // setupStep(5) leaves step 5 as current, so the next line overrides it with the done
        // style.
        this.setupStep(5)
        this.findStepViews(5)?.let { applyDoneStyle(it) }
    }

    fun setupStep(step: Int) {
        // Example: setupStep(3) marks 1, 2 and 3 as done and then makes 3 current. Steps 4 and 5
        // are not touched and keep their previous style.
        for(i in 1..step) {
            findStepViews(i)?.let { applyDoneStyle(it) }
        }

        // Must come after the loop, which has just given this step the done style too.
        findStepViews(step)?.let { applyCurrentStyle(it) }

        currentStep = step
    }
}
