/*
 * Wraps one payment row: a lazily built PaymentItemViewModel forwards retry and payment type
 * events to the adapter's callbacks, tagged with the holder's current adapter position.
 */
package hu.selvira.swisscare.story.insurance.payment.summary

import androidx.recyclerview.widget.RecyclerView

import hu.selvira.swisscare.core.resource.ResourceHelper
import hu.selvira.swisscare.databinding.AbstractPaymentMethodBinding
import hu.selvira.swisscare.payment.model.Payment
import hu.selvira.swisscare.story.insurance.payment.PaymentOption

class PaymentItemViewHolder(
    private val binding: AbstractPaymentMethodBinding,
    resourceHelper: ResourceHelper
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The lambdas read onRetryClick and onPaymentTypeSelected when invoked, not when built, so the
     * adapter can assign them after construction; if either is still null the event is dropped.
     */
    private val viewModel: PaymentItemViewModel by lazy {
        PaymentItemViewModel(
            resourceHelper,
            {
                onRetryClick?.invoke(adapterPosition)
            },
            { paymentType ->
                onPaymentTypeSelected?.invoke(adapterPosition, paymentType)
            }
        )
    }

    var onRetryClick: ((Int) -> Unit)? = null
    var onPaymentTypeSelected: ((Int, PaymentOption) -> Unit)? = null

    fun bind(payment: Payment, expanded: Boolean) {
        binding.setViewModel(viewModel)
        viewModel.bind(payment, expanded)
        binding.executePendingBindings()
    }
}
