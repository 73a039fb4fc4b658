/*
 * Holds one doctor row and the view model it creates lazily on first bind, then reuses for every
 * later row. bind attaches that view model to the layout binding, loads the row's data into it,
 * and executes pending bindings so the view shows the new values at once.
 */
package hu.selvira.swisscare.story.doctors.list.adapter

import com.orhanobut.logger.Logger
import androidx.recyclerview.widget.RecyclerView
import hu.selvira.swisscare.databinding.DoctorListItemBinding
import hu.selvira.swisscare.core.resource.ResourceHelper
import hu.selvira.swisscare.doctor.Doctor
import hu.selvira.swisscare.openinghours.OpeningHour

class DoctorViewHolder(
        private val binding: DoctorListItemBinding,
        private val resourceHelper: ResourceHelper
) : RecyclerView.ViewHolder(binding.root) {

    var expandListener: ((Int) -> Unit)? = null
    var contactListener: ((ContactAction) -> Unit)? = null
        private set
    /**
     * The callback ignores its argument and sends adapterPosition, read at tap time so it matches
     * the row's current place.
     */
    private val viewModel by lazy {
        DoctorViewModel(resourceHelper, { _ ->
            Logger.d("expanded satus changed for position: $adapterPosition")
            expandListener?.invoke(adapterPosition)
        }, contactListener)
    }

    fun bind(doctor: Doctor, openingHours: List<OpeningHour>, expanded: Boolean) {
        binding.setViewModel(viewModel)
        viewModel.bind(doctor, openingHours, expanded)
        binding.executePendingBindings()
    }
}
