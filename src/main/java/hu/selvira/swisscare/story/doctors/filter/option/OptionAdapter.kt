/*
 * Holds filter options for a list and tracks the selected row in selectedPosition, moving the
 * isSelected flag between items on a tap. updateOptions needs a non-empty list, since it always
 * marks at least index 0. selectedOption indexes the list the same way.
 */
package hu.selvira.swisscare.story.doctors.filter.option

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.ui.binding.prepareItemOnClick

internal class OptionAdapter : RecyclerView.Adapter<OptionViewHolder>() {

    private var selectedPosition: Int = 0
    private val options: MutableList<DoctorFilterOption> = arrayListOf()

    val selectedOption: DoctorFilterOption
        get() = options[selectedPosition]

    override fun getItemCount(): Int = options.size

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        holder.bind(options[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder =
        OptionViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.doctor_filter_item, parent, false)
        ).also { holder ->
            holder.prepareItemOnClick { _, position ->
                options[selectedPosition].isSelected = false
                options[position].isSelected = true
                // Both the old and the new rows rebind, so their text styles swap; for example,
                // moving from 2 to 5 refreshes items 2 and 5. selectedPosition changes only
                // afterwards, so this call still targets the old row.
                notifyItemChanged(selectedPosition)
                notifyItemChanged(position)
                selectedPosition = position
            }
        }

    fun updateOptions(options: List<DoctorFilterOption>, selected: Int) {
        this.options.clear()
        // Falls back to the first option when no matching one was found
        this.selectedPosition = selected.takeIf { it > -1 } ?: 0
        // The flag is set on the passed-in item itself, before the item is copied into this
        // adapter's list.
        options[this.selectedPosition].isSelected = true
        this.options.addAll(options)
        notifyDataSetChanged()
    }
}
