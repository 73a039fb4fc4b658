/*
 * Holds one inflated map-list row and binds a Doctor to it through a DoctorMapItemViewModel. The
 * view model is created on first use, which is the first bind, and it captures onMarkerClick at
 * that moment. The adapter therefore assigns the callback right after construction, before any
 * bind.
 */
package hu.selvira.swisscare.doctors.map

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.core.resource.ResourceHelper
import hu.selvira.swisscare.databinding.ClaimDetailsBindingBase
import hu.selvira.swisscare.doctor.Doctor
import hu.selvira.swisscare.extensions.applyUnderline
import hu.selvira.swisscare.story.doctors.list.adapter.ContactAction

class DoctorViewHolder(
    private val binding: ClaimDetailsBindingBase,
    private val resourceHelper: ResourceHelper
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Reads onMarkerClick only once, on first access; later reassignments of the property are not
     * seen by the view model.
     */
    private val viewModel: DoctorMapItemViewModel by lazy {
        DoctorMapItemViewModel(resourceHelper, onMarkerClick)
    }

    init {
        itemView.findViewById<TextView>(R.id.routeTxt).applyUnderline()
    }

    var onMarkerClick : ((action: ContactAction) -> Unit)? = null

    fun bind(doctor: Doctor, selected : Boolean) {
        binding.setViewModel(viewModel)
        // Map rows show no opening hours and are never expanded.
        viewModel.bind(doctor, listOf(), false)
        viewModel.setSelected(selected)
        // Applies the binding right away instead of on the next frame, so a recycled row shows the
        // new doctor immediately.
        binding.executePendingBindings()
    }
}
