/*
 * Shows a status section heading by passing the status to its own InsuranceStatusViewModel, which
 * the item binding observes.
 */
package hu.selvira.swisscare.insurance.adapter

import androidx.recyclerview.widget.RecyclerView
import hu.selvira.swisscare.databinding.ItemTextBinding
import hu.selvira.swisscare.insurance.InsuranceStatus

class HeaderViewHolder(private val binding: ItemTextBinding) : RecyclerView.ViewHolder(binding.root) {

    private val viewModel = InsuranceStatusViewModel()

    fun bind(status: InsuranceStatus) {
        binding.setViewModel(viewModel)
        viewModel.setStatus(status)
        // Forces the binding to apply now, so a recycled row shows the new label immediately.
        binding.executePendingBindings()
    }
}
