/*
 * Header row holder showing a status label through one PaymentStatusViewModel that lives as long
 * as the holder and is rebound on every recycle.
 */
package hu.selvira.swisscare.story.insurance.payment.summary

import androidx.recyclerview.widget.RecyclerView

import hu.selvira.swisscare.databinding.PaymentInfoBinding
import hu.selvira.swisscare.payment.model.PaymentStatus

class PaymentHeaderViewHolder(
    private val binding: PaymentInfoBinding
) : RecyclerView.ViewHolder(binding.root) {

    private val viewModel = PaymentStatusViewModel(binding.root.context)

    fun bind(status: PaymentStatus) {
        binding.setViewModel(viewModel)
        viewModel.bindStatus(status)
        // Applies the new label now, before the recycled row is drawn again.
        binding.executePendingBindings()
    }
}
