/*
 * Extends the insurance list so that one row counts as selected. Clicks move selectedPosition,
 * which starts at 0, and insurance rows are bound with a flag telling whether they sit at that
 * position.
 */
package hu.selvira.swisscare.ui.selection

import androidx.recyclerview.widget.RecyclerView
import hu.selvira.swisscare.core.resource.ResourceHelper
import hu.selvira.swisscare.insurance.adapter.InsuranceListAdapter
import hu.selvira.swisscare.insurance.adapter.InsuranceViewHolder

internal class SingleSelectionAdapter(resourceHelper: ResourceHelper) : InsuranceListAdapter(resourceHelper) {

    private var selectedPosition = 0

    override fun onItemClick(position: Int) {
        super.onItemClick(position)
        val oldPosition = selectedPosition
        selectedPosition = position
        // The old and new rows both rebind with updated flags; for example, moving from 0 to 3
        // rebinds rows 0 and 3.
        notifyItemChanged(oldPosition)
        notifyItemChanged(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // An insurance row needs an InsuranceViewHolder, or the bind throws. Add rows get no
        // binding here.
        when (val current = items[position]) {
            is InsuranceListAdapter.ListItem.StatusItem -> super.onBindViewHolder(holder, position)
            is InsuranceListAdapter.ListItem.InsuranceItem -> (holder as? InsuranceViewHolder)?.bind(
                    current.insurance,
                    position == selectedPosition
            ) ?: throw IllegalStateException("Invalid binding holder for position $position")
            is InsuranceListAdapter.ListItem.AddItem -> Unit
        }
    }
}
