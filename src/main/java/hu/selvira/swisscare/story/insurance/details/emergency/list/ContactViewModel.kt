/*
 * Holds one contact's email, phone and multi-line address in observable fields for the row layout,
 * and turns email or phone taps into a ContactClickType passed to listener.
 */
package hu.selvira.swisscare.story.insurance.details.emergency.list

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import hu.selvira.swisscare.contact.Contact

class ContactViewModel : ViewModel() {

    var listener: ((ContactClickType) -> Unit)? = null

    val address = ObservableField<String>()

    val phone = ObservableField<String>()

    val email = ObservableField<String>()

    fun bind(contact: Contact) {

        email.set(contact.email)

        phone.set(contact.phone)

        val formattedAddress = String.format(
                "%s\n%s, %s\n%s %s\n%s",
                contact.companyName,
                contact.addressLine1,
                contact.addressLine2,
                contact.zipCode,
                contact.city,
                contact.country
        )

        address.set(formattedAddress)

    }

    /**
     * Without a listener the tap is dropped.
     */
    fun onEmailClick() {

        listener?.invoke(ContactClickType.EMAIL)
    }

    fun onPhoneClick() {

        listener?.invoke(ContactClickType.PHONE)
    }

}
