/*
 * Builds a marker option for a doctor, placed at the doctor's lat and lng with the unselected
 * ic_marker icon. applySelectedMarker later swaps icons on the markers created from these options.
 */
package hu.selvira.swisscare.doctor.map

import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.doctor.Doctor

object MarkerOptionsFactory {

    fun createMarkerOptions(doctor: Doctor): MarkerOptions {
        return buildMarkerOptions(doctor)
    }

    private fun buildMarkerOptions(doctor: Doctor): MarkerOptions {
        val markerOptions = MarkerOptions()
            .position(LatLng(doctor.lat, doctor.lng))
            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker))
        return markerOptions
    }
}
