/*
 * Delivers a single location to a callback. The fused provider's last known location is used if it
 * is present and not stale. If it is stale, or the lookup throws, one round of live updates is
 * requested instead. The listener field links getFusedLocation to locationCallback. The first
 * non-null update result invokes the listener, then removeLocationUpdates unregisters the callback
 * and clears the listener, so each request gets one answer. Calling again before an answer
 * replaces the pending listener.
 */
package hu.selvira.swisscare.core.resource

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.orhanobut.logger.Logger
import hu.selvira.swisscare.permission.hasLocationPermission
import java.util.Date
import kotlinx.coroutines.tasks.await

class LocationHelper(private val context: Context) {

    /**
     * Stored by getFusedLocation and cleared by removeLocationUpdates; results that arrive while
     * it is null go nowhere.
     */
    private var listener: ((Location?) -> Unit)? = null

    private val fusedLocationClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)

    private val locationCallback = object : LocationCallback() {

        override fun onLocationAvailability(availability: LocationAvailability?) {}

        override fun onLocationResult(result: LocationResult?) {
            // A null result neither notifies the listener nor stops updates, so the request keeps
            // running.
            if (result == null) {
                return
            }

            // Takes the newest location in the batch; an empty batch reports null and also stops
            // updates.
            result.locations.lastOrNull()?.let {
                Logger.d("Location found with time ${Date(it.time)}")
                listener?.invoke(it)
                removeLocationUpdates()
            } ?: run {
                listener?.invoke(null)
                removeLocationUpdates()
            }
        }
    }

    @SuppressLint("MissingPermission")
    suspend fun getFusedLocation(listener: (Location?) -> Unit) {
        // Without permission the caller gets null at once and the listener is never stored.
        if (!context.hasLocationPermission()) {
            listener.invoke(null)
            return
        }

        this.listener = listener

        try {
            // Any failure here, in the task or in the staleness check, lands in the catch below
            // and falls back to live updates.
            val location = fusedLocationClient.lastLocation.await()
            Logger.d("Last known location loaded")

            if (!location.isLocationStale()) {
                Logger.d("Last known location is valid")
                this.listener?.invoke(location)
                return
            }
        } catch (exception: Exception) {
            Logger.e("Fused last location is not available, fetch it")
        }

        // Reached when the cached location is stale or could not be loaded.
        requestLocationUpdates()
    }

    fun removeLocationUpdates() {
        // Clearing the listener too means late callbacks cannot reach a caller that already got
        // its answer.
        fusedLocationClient.removeLocationUpdates(locationCallback)
        listener = null
    }

    fun requestLocationUpdates() {
        // Unregistering first keeps the same callback from being registered twice.
        fusedLocationClient.removeLocationUpdates(locationCallback)

        if (!context.hasLocationPermission()) {
            return
        }

        Logger.d("Starting location update")
        // Balanced power, 10 s interval, 5 s fastest; in practice the callback stops after the
        // first usable result.
        val locationRequest = LocationRequest.create()
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
        locationRequest.setInterval((10 * 1000).toLong())
        locationRequest.setFastestInterval((5 * 1000).toLong())

        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null)
    }
}
