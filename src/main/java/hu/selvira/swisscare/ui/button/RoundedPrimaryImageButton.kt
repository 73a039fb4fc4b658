/*
 * An image-button version of the gradient pill. It uses a top-left to bottom-right gradient whose
 * corner radius starts at 8 and becomes half the height on each size change, and it has no
 * separate disabled look.
 */
package hu.selvira.swisscare.ui.button

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.ImageButton
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.extensions.getColorCompat

class RoundedPrimaryImageButton(context: Context, attrs: AttributeSet) : ImageButton(context, attrs) {

    init {
        val startColor = context.getColorCompat(R.color.gradientPrimaryStart)
        val endColor = context.getColorCompat(R.color.gradientPrimaryEnd)

        val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TL_BR, intArrayOf(startColor, endColor))
        gradientDrawable.cornerRadius = 8f
        background = gradientDrawable
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        (background as? GradientDrawable)?.let {
            it.cornerRadius = h / 2f
            background = it
        }
        super.onSizeChanged(w, h, oldw, oldh)
    }
}
