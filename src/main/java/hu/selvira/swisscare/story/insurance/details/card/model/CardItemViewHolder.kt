/*
 * Holds one card view and paints its gradient layout once, when the holder is created. On each
 * bind it feeds a customer and an insurance to a view model that it owns and reuses for every
 * bind.
 */
package hu.selvira.swisscare.story.insurance.details.card.model

import android.graphics.drawable.GradientDrawable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.extensions.getColorCompat
import hu.selvira.swisscare.customer.Customer
import hu.selvira.swisscare.insurance.Insurance
import hu.selvira.swisscare.databinding.InsuranceCardBindingBase

class CardItemViewHolder constructor(
    private val binding: InsuranceCardBindingBase
) : RecyclerView.ViewHolder(binding.root) {

    private val viewModel = CardItemViewModel(itemView.context)

    init {
        with(itemView.context) {
            val gradient = GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                intArrayOf(
                    getColorCompat(R.color.gradientPrimaryStart),
                    getColorCompat(R.color.gradientPrimaryEnd)
                )
            )

            (itemView.findViewById(R.id.gradientLayout) as ConstraintLayout).apply {
                background = gradient
            }
        }
    }

    fun bind(customer: Customer, insurance: Insurance) {
        binding.setViewModel(viewModel)
        viewModel.bind(customer, insurance)
        // Applies the new values at once, so a recycled card is not drawn with the previous
        // customer's data until the next frame.
        binding.executePendingBindings()
    }
}
