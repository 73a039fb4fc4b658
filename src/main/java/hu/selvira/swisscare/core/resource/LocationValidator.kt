package hu.selvira.swisscare.core.resource

import android.location.Location
import java.util.Date
import java.util.concurrent.TimeUnit

// A location is stale when it is mocked, inaccurate or older than four hours
fun Location.isLocationStale(): Boolean {

    val now = Date().time
    // Four hours is 14,400,000 ms, and a fix exactly that old is not yet stale.
    val maxAge = TimeUnit.MILLISECONDS.convert(4, TimeUnit.HOURS)

    if (isFromMockProvider) {
        return true
    }

    // Accuracy is in meters; exactly 500 still passes.
    if (accuracy > 500) {
        return true
    }

    return now - maxAge > time
}
