/*
 * A Button whose background is a diagonal gradient pill while enabled and a flat translucent grey
 * pill while disabled. Both drawables are built once in init. onSizeChanged rounds their corners
 * to half the height, and setEnabled swaps between them.
 */
package hu.selvira.swisscare.ui.button

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.Button
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.extensions.getColorCompat

class RoundedPrimaryButton(context: Context, attrs: AttributeSet) : Button(context, attrs) {

    private var enabledBackground: Drawable
    private var disabledBackground: Drawable

    init {
        val startColor = context.getColorCompat(R.color.gradientPrimaryStart)
        val endColor = context.getColorCompat(R.color.gradientPrimaryEnd)
        val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TL_BR, intArrayOf(startColor, endColor))
        gradientDrawable.cornerRadius = 8f
        background = gradientDrawable
        // The starting radius of 8 is replaced by h / 2 on the first size change.
        enabledBackground = background


        disabledBackground = GradientDrawable(GradientDrawable.Orientation.TL_BR,
        intArrayOf(context.getColorCompat(R.color.darkGrey_alpha10),
        context.getColorCompat(R.color.darkGrey_alpha10)))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        (enabledBackground as? GradientDrawable)?.let {
            // Half the height makes the ends fully round; for example, h = 48 gives a radius of
            // 24.
            it.cornerRadius = h / 2f
            enabledBackground = it
        }
        (disabledBackground as? GradientDrawable)?.let {
            it.cornerRadius = h / 2f
            disabledBackground = it
        }
        // Reassigned after the corner change so the background shown matches the current enabled
        // state.
        background = if (isEnabled) enabledBackground else disabledBackground
        super.onSizeChanged(w, h, oldw, oldh)
    }

    override fun setEnabled(enabled: Boolean) {
        // Swapping here keeps the background in step with every enable change, including those
        // made by PrimaryLoaderButton.
        background = if (enabled) enabledBackground else disabledBackground
        super.setEnabled(enabled)
    }
}
