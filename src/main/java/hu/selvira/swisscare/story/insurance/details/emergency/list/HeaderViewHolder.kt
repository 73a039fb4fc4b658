/*
 * Binds a header row through its own HeaderViewModel, setting the name and applying the binding at
 * once so the text is current before the row is drawn.
 */
package hu.selvira.swisscare.story.insurance.details.emergency.list

import androidx.recyclerview.widget.RecyclerView
import hu.selvira.swisscare.databinding.AbstractEmergencyPhoneBinding

class HeaderViewHolder(private val binding: AbstractEmergencyPhoneBinding) : RecyclerView.ViewHolder(binding.root) {

    private val viewModel: HeaderViewModel = HeaderViewModel()

    fun bind(name: String) {

        binding.setViewModel(viewModel)

        viewModel.setName(name)

        binding.executePendingBindings()
    }

}
