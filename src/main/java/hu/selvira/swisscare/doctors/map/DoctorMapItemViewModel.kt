/*
 * Extends the doctor list view model with what the map list needs: it keeps the doctor's
 * coordinates from bind and exposes a selected flag that the layout observes. openMap sends a
 * Location action through the contact listener, but only once bind has stored a location.
 */
package hu.selvira.swisscare.doctors.map

import androidx.databinding.ObservableField
import com.google.android.gms.maps.model.LatLng
import hu.selvira.swisscare.core.resource.ResourceHelper
import hu.selvira.swisscare.doctor.Doctor
import hu.selvira.swisscare.openinghours.OpeningHour
import hu.selvira.swisscare.story.doctors.list.adapter.ContactAction
import hu.selvira.swisscare.story.doctors.list.adapter.DoctorViewModel

class DoctorMapItemViewModel(resourceHelper: ResourceHelper,
                             contactListener : ((ContactAction) -> Unit)?):
    DoctorViewModel(resourceHelper, contactListener = contactListener) {

    /**
     * Stays null until bind runs, so openMap does nothing before the first bind.
     */
    private var location: LatLng? = null

    val selectedState = ObservableField<Boolean>()

    override fun bind(doctor: Doctor, openingHours: List<OpeningHour>, expanded: Boolean) {
        super.bind(doctor, openingHours, expanded)
        this.location = LatLng(doctor.lat, doctor.lng)
    }

    fun openMap() {
        location?.let { location ->
            contactListener?.invoke(ContactAction.Location(location))
        }
    }

    fun setSelected(selected: Boolean) {
        selectedState.set(selected)
    }
}
