/*
 * Exposes one doctor's data as observable fields for a data-bound list row and turns taps into
 * callbacks. bind copies the doctor, its opening hours and the expanded flag into the fields, and
 * a holder calls it again on the same instance for each row it shows. Phone and website taps send
 * a ContactAction carrying the stored value, and expand taps call expandListener.
 */
package hu.selvira.swisscare.story.doctors.list.adapter

import androidx.databinding.ObservableField
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.core.resource.ResourceHelper
import hu.selvira.swisscare.doctor.Doctor
import hu.selvira.swisscare.openinghours.OpeningHour
import java.util.Calendar

open class DoctorViewModel(
        private val resourceHelper: ResourceHelper,
        private val expandListener: ((Int) -> Unit)? = null,
        protected val contactListener: ((ContactAction) -> Unit)? = null
) {

    private val calendar = Calendar.getInstance()
    private val expanded: ObservableField<Boolean> = ObservableField()
    val name: ObservableField<String> = ObservableField()
    val specialty: ObservableField<String> = ObservableField()
    val phone: ObservableField<String> = ObservableField()
    private val website: ObservableField<String> = ObservableField()
    private val openingHours: ObservableField<Map<Int, Pair<Int, Int>>> = ObservableField()
    private val location: ObservableField<Pair<Int, Int>> = ObservableField()
    val available: ObservableField<Boolean> = ObservableField()
    val rating: ObservableField<Double> = ObservableField()
    val reviews: ObservableField<String> = ObservableField()

    open fun bind(doctor: Doctor, openingHours: List<OpeningHour>, isExpanded: Boolean) {
        expanded.set(isExpanded)
        name.set(doctor.name)
        specialty.set(doctor.addressLine1)
        phone.set(doctor.phone)
        website.set(doctor.web)
        // Keyed by day number with (openFrom, openTo) pairs; toMap keeps the last entry when a day
        // number appears twice.
        this.openingHours.set(openingHours.map { entry -> Pair(entry.dayNumber, Pair(entry.openFrom, entry.openTo)) }.toMap())
        available.set(doctor.isOpenNow)
        rating.set(doctor.rating)
        reviews.set(resourceHelper.getFormattedString(R.string.doctors_reviews, doctor.ratingCount))
    }

    fun onPhoneClicked() {
        // Sends an empty string when the phone field holds null.
        contactListener?.invoke(ContactAction.Phone(phone.get() ?: ""))
    }

    fun onWebsiteClicked() {
        contactListener?.invoke(ContactAction.Website(website.get() ?: ""))
    }

    fun onExpandClicked() {
        expandListener?.invoke(0)
    }
}
