/*
 * Requests and checks the fine-location runtime permission. requestLocationPermission goes through
 * Dexter and sends the result to one of two callbacks. hasLocationPermission checks the current
 * state synchronously, without a prompt.
 */
package hu.selvira.swisscare.permission

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.multi.BaseMultiplePermissionsListener
import com.karumi.dexter.listener.multi.CompositeMultiplePermissionsListener
import com.orhanobut.logger.Logger

fun Activity.requestLocationPermission(
    permissionsGrantHandler: () -> Unit,
    permissionDeniedHandler: (isPermanentlyDenied: Boolean) -> Unit
) {
    // A null report is ignored, so neither handler runs. If any permission is denied, the denied
    // handler gets true when at least one denial is permanent.
    val listener = object : BaseMultiplePermissionsListener() {
        override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
            if (report != null) {
                if (report.areAllPermissionsGranted()) {
                    permissionsGrantHandler()
                } else {
                    permissionDeniedHandler.invoke(report.deniedPermissionResponses.any { deniedPermission -> deniedPermission.isPermanentlyDenied })
                }
            }
        }
    }

    // Dexter errors are only logged and never reach either handler, so the caller gets no callback
    // in that case.
    Dexter.withActivity(this)
        .withPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        .withListener(CompositeMultiplePermissionsListener(listener))
        .withErrorListener { error -> logPermissionError(error) }
        .check()
}

private fun logPermissionError(e: DexterError?) {
    Logger.e("Permission error occurred $e")
}

/**
 * Checks only ACCESS_FINE_LOCATION, so coarse-only access counts as not granted.
 */
fun Context.hasLocationPermission(): Boolean {
    return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
}
