/*
 * Binds an insurance row through one InsuranceItemViewModel kept for the holder's life. Leaving
 * checked null, as InsuranceListAdapter does, shows the status icon; true or false shows a
 * selection marker.
 */
package hu.selvira.swisscare.insurance.adapter

import androidx.recyclerview.widget.RecyclerView
import hu.selvira.swisscare.core.resource.ResourceHelper
import hu.selvira.swisscare.databinding.ClaimItemBinding
import hu.selvira.swisscare.insurance.Insurance

class InsuranceViewHolder(private val binding: ClaimItemBinding, resourceHelper: ResourceHelper) : RecyclerView.ViewHolder(binding.root) {

    private val viewModel: InsuranceItemViewModel = InsuranceItemViewModel(resourceHelper)

    fun bind(insurance: Insurance, checked: Boolean? = null) {
        binding.setViewModel(viewModel)
        viewModel.bind(insurance, checked)
        binding.executePendingBindings()
    }
}
