package hu.selvira.swisscare.doctor.map

import com.google.android.gms.maps.model.MarkerOptions
import hu.selvira.swisscare.doctor.Doctor

/** Turns doctors into marker options paired with the doctor id; a missing list gives no markers. */
object MarkerInfoMapper : (List<Doctor>?) -> List<Pair<MarkerOptions, String>> {

    /**
     * The second value of each pair is the doctor id that keys markersByDoctorId.
     */
    override fun invoke(list: List<Doctor>?): List<Pair<MarkerOptions, String>> = list?.map {
        MarkerOptionsFactory.createMarkerOptions(it) to it.id
    } ?: arrayListOf()

}
