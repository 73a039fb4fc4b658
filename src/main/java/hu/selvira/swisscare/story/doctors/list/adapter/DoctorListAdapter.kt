/*
 * Feeds a RecyclerView with doctor rows, each shown through a DoctorViewHolder and its
 * DoctorViewModel. The adapter owns the doctor list and an expanded flag per position. A holder
 * reports an expand tap with its adapter position; the adapter flips that flag and rebinds the
 * row, so the new state reaches the view model on the next bind. Row taps go to onItemClick with
 * the doctor at the tapped position.
 */
package hu.selvira.swisscare.story.doctors.list.adapter

import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.databinding.DoctorListItemBinding
import hu.selvira.swisscare.core.resource.ResourceHelper
import hu.selvira.swisscare.doctor.Doctor
import hu.selvira.swisscare.openinghours.OpeningHour
import hu.selvira.swisscare.ui.binding.prepareItemOnClick

class DoctorListAdapter(private val resourceHelper: ResourceHelper) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val doctors = ArrayList<Pair<Doctor, List<OpeningHour>>>()
    var onItemClick: ((Doctor) -> Unit)? = null
    /**
     * Expanded flag keyed by adapter position; a missing key reads as false, so rows start
     * collapsed.
     */
    private val selectedStates = SparseBooleanArray()

    override fun getItemCount() = doctors.size

    fun updateItems(items: List<Doctor>) {
        doctors.clear()
        doctors.addAll(items.map { Pair(it, listOf<OpeningHour>()) })
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DoctorViewHolder -> holder.bind(doctors[position].first, doctors[position].second, selectedStates.get(position))
            else -> throw IllegalStateException("Invalid binding holder for position $position")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: DoctorListItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.doctor_list_item, parent, false)
        val vh = DoctorViewHolder(binding, resourceHelper)
        // Toggles the flag for the reported position, e.g. absent or false becomes true, then
        // notifyItemChanged rebinds only that row.
        vh.expandListener = { position ->
            selectedStates.put(position, !selectedStates.get(position, false))
            notifyItemChanged(position)
        }
        vh.prepareItemOnClick { _, position -> onItemClick?.invoke(doctors[position].first) }
        return vh
    }
}
