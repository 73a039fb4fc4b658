/*
 * Feeds a list of Doctor values to a RecyclerView and tracks a single selected row. A tap on a row
 * moves the selection, redraws the old and new rows, and reports the doctor's id through
 * onDoctorIdSelected. selectById lets a caller select by id and get the row index back.
 * onMarkerClick is copied into each holder when the holder is created, so it has to be set before
 * any rows are built.
 */
package hu.selvira.swisscare.doctors.map

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.core.resource.ResourceHelper
import hu.selvira.swisscare.databinding.ClaimDetailsBindingBase
import hu.selvira.swisscare.doctor.Doctor
import hu.selvira.swisscare.story.doctors.list.adapter.ContactAction
import hu.selvira.swisscare.ui.binding.prepareItemOnClick

class DoctorListAdapter(private val resourceHelper: ResourceHelper) : RecyclerView.Adapter<DoctorViewHolder>() {

    private val items: MutableList<Doctor> = mutableListOf()
    /**
     * Starts at 0, so the first row is drawn as selected before any tap or selectById call.
     */
    private var selectedPosition = 0

    var onDoctorIdSelected : ((id: String) -> Unit)? = null
    var onMarkerClick : ((action: ContactAction) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DoctorViewHolder {
        val binding = DataBindingUtil.inflate<ClaimDetailsBindingBase>(
            LayoutInflater.from(parent.context),
            R.layout.doctor_map_list_item, parent, false
        )

        val holder = DoctorViewHolder(binding, resourceHelper)
        holder.prepareItemOnClick { _, position ->
            updateSelection(position)
            onDoctorIdSelected?.invoke(items[position].id)
        }

        // Copies the callback as it is now, so assigning onMarkerClick later does not reach
        // holders that already exist.
        holder.onMarkerClick = onMarkerClick

        return holder
    }

    private fun updateSelection(position: Int) {
        val previousPosition = selectedPosition
        selectedPosition = position
        // Both rows are refreshed so the old row loses its highlight and the new one gains it. If
        // the two positions are equal, the same row is simply refreshed twice.
        notifyItemChanged(previousPosition)
        notifyItemChanged(position)
    }

    override fun onBindViewHolder(holder: DoctorViewHolder, position: Int) {
        holder.bind(items[position], position == selectedPosition)
    }

    override fun getItemCount() = items.size

    fun setItems(items: List<Doctor>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun selectById(id: String) : Int {
        val selectedIndex = items.indexOfFirst {
            it.id == id
        }

        // If no doctor has this id, the method returns -1 and leaves the current selection as it
        // was.
        if (selectedIndex == -1) {
            return -1
        }

        updateSelection(selectedIndex)

        return selectedIndex
    }
}
