/*
 * A frame that stacks a RoundedPrimaryButton under a centred, indeterminate white spinner and
 * takes its label from the buttonText attribute. The available and loading properties both write
 * the enabled state of the frame and of the inner button, so whichever is set last decides it.
 * Loading also shows the spinner and blanks the text. onSizeChanged sizes the spinner from the
 * frame height.
 */
package hu.selvira.swisscare.ui.button

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.extensions.getColorCompat

class PrimaryLoaderButton(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    /**
     * Holds a copy of buttonText so that loading can restore the text after blanking it; it is
     * empty when the attribute is absent.
     */
    private var label = ""

    val roundedPrimaryButton = RoundedPrimaryButton(context, attrs)
    /**
     * Both children are constructed with the frame's own attrs.
     */
    private val progressBar = ProgressBar(context, attrs)

    /**
     * While loading, the label is blanked behind the spinner and the frame and inner button are
     * disabled. Clearing it restores the label read from buttonText, and the inner button follows
     * available again.
     */
    var loading = false
        set(value) {
            field = value
            this.progressBar.visibility = if (field) View.VISIBLE else View.GONE
            this.isEnabled = !field
            this.roundedPrimaryButton.isEnabled = !field && available
            this.roundedPrimaryButton.text = if (field) "" else label
        }

    var available = false
        set(value) {
            // Sets both enabled flags directly, without consulting loading.
            field = value
            this.isEnabled = field
            this.roundedPrimaryButton.isEnabled = field
        }

    init {
        addView(roundedPrimaryButton)
        // The spinner is added after the button so it is drawn above it, and the elevation set in
        // setupProgressBar also lifts it.
        addView(progressBar)

        setupProgressBar()
        readAttributes(attrs)
        isFocusable = true
        isFocusableInTouchMode = true
        isClickable = true
    }

    private fun readAttributes(attrs: AttributeSet) {
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.PrimaryLoaderButton)

        label = styledAttributes.getString(R.styleable.PrimaryLoaderButton_buttonText) ?: ""
        roundedPrimaryButton.text = label
        // The setTextAppearance(int) overload exists only from API 23, so older releases need the
        // Context overload. Both fall back to Strong_Button when textAppearance is unset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            roundedPrimaryButton.setTextAppearance(
                styledAttributes.getResourceId(
                    R.styleable.PrimaryLoaderButton_textAppearance,
                    R.style.AppTheme_TextAppearance_Strong_Button
                )
            )
        } else {
            roundedPrimaryButton.setTextAppearance(
                context,
                styledAttributes.getResourceId(
                    R.styleable.PrimaryLoaderButton_textAppearance,
                    R.style.AppTheme_TextAppearance_Strong_Button
                )
            )
        }

        // recycle returns the TypedArray to the pool, so it must not be read after this call.
        styledAttributes.recycle()
    }

    private fun setupProgressBar() {
        progressBar.elevation = 10f
        progressBar.isIndeterminate = true
        progressBar.indeterminateTintList = ColorStateList.valueOf(
            context.getColorCompat(
                android.R.color.white
            )
        )
        progressBar.indeterminateTintMode = PorterDuff.Mode.SRC_IN

        // This 5 by 5 size holds only until onSizeChanged sizes the spinner from the frame height.
        progressBar.layoutParams = LayoutParams(5, 5, Gravity.CENTER)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        val progressBarLayoutParams = progressBar.layoutParams
        // Leaves 5 px at the top and bottom; for example, a 48 px tall frame gets a 38 px square
        // spinner.
        progressBarLayoutParams.width = h - 10
        progressBarLayoutParams.height = h - 10
        progressBar.layoutParams = progressBarLayoutParams
    }
}
