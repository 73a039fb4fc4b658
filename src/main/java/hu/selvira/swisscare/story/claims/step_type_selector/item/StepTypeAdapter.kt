/*
 * Shows a list of ClaimType options with a single selected index, and reports the selected type to
 * `listener`. onCreateViewHolder wires row taps, which select and report, and input taps, which
 * only select. onBindViewHolder passes each row its selected flag. It also installs a text
 * listener that stores the typed text on the item. setOptions replaces both the list and the
 * selection, then rebinds every row.
 */
package hu.selvira.swisscare.story.claims.step_type_selector.item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.claims.ClaimType
import hu.selvira.swisscare.databinding.StepTypeSelectorBaseBinding
import hu.selvira.swisscare.ui.binding.prepareItemOnClick

class StepTypeAdapter() : RecyclerView.Adapter<StepTypeViewHolder>() {

    /**
     * Always receives the selected item, which can differ from the row whose text changed.
     */
    var listener: ((ClaimType) -> Unit)? = null

    private val items = ArrayList<ClaimType>()

    /**
     * -1 means nothing is selected; currentItem maps it, and any index outside items, to null.
     */
    private var selectedIndex = -1

    // True while a holder is being bound, so text set by the bind itself is ignored
    private var isBinding = false

    // Refreshes both the previously and the newly selected rows
    private fun select(index: Int) {
        val previous = selectedIndex
        selectedIndex = index

        notifyItemChanged(previous)
        notifyItemChanged(index)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: StepTypeViewHolder, position: Int) {
        isBinding = true
        holder.bind(items[position], selectedIndex == position)
        isBinding = false
        holder.setTextChangeListener {
            if (isBinding) return@setTextChangeListener
            // Stored on the ClaimType itself, so a later bind reads it back through
            // extraInformation.
            items[position].extraInformation = it

            currentItem()?.let {
                listener?.invoke(it)
            }
        }
    }

    private fun currentItem() : ClaimType? {
        return if (selectedIndex in 0 until items.size) items[selectedIndex] else null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StepTypeViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: StepTypeSelectorBaseBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.claim_type_selector_item,
                parent,
                false)

        val holder = StepTypeViewHolder(binding)
        // A tap on the row body selects it and reports it; a tap on the input only selects it.
        holder.prepareItemOnClick { _, pos ->
            select(pos)

            currentItem()?.let {
                listener?.invoke(it)
            }
        }
        holder.setClickListener {
            select(it)
        }

        return holder
    }

    fun setOptions(options: List<ClaimType>, selected: Int) {
        items.apply {
            clear()
            // The index is kept as given, without a check against options; currentItem guards
            // every read.
            selectedIndex = selected
            addAll(options)
        }

        notifyDataSetChanged()
    }
}
