/*
 * Renders one filter option. Its own OptionViewModel supplies the title through data binding,
 * while the title's text style is chosen in code from isSelected.
 */
package hu.selvira.swisscare.story.doctors.filter.option

import androidx.recyclerview.widget.RecyclerView
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.databinding.TextImageBaseBinding

internal class OptionViewHolder(private val binding: TextImageBaseBinding) : RecyclerView.ViewHolder(binding.root) {

    private val viewModel: OptionViewModel = OptionViewModel()

    fun bind(filterOption: DoctorFilterOption) {
        binding.setViewModel(viewModel)
        viewModel.bind(filterOption)
        // Applies the binding now rather than on the next frame, so a recycled row shows the new
        // option at once.
        binding.executePendingBindings()

        binding.titleView.setTextAppearance(binding.root.context,
            if (filterOption.isSelected) R.style.AppTheme_TextAppearance_Selection_Active
            else R.style.AppTheme_TextAppearance_Selection_Normal
        )
    }
}
