/*
 * Sealed set of contact requests a doctor row can emit: phone number, map location or website.
 */
package hu.selvira.swisscare.story.doctors.list.adapter

import com.google.android.gms.maps.model.LatLng

sealed class ContactAction {
    class Phone(val phoneNumber: String) : ContactAction()
    class Location(val location: LatLng) : ContactAction()
    class Website(val web: String) : ContactAction()
}
