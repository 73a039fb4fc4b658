package hu.selvira.swisscare.core.resource

import android.Manifest
import android.app.Activity
import android.content.Context
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.multi.BaseMultiplePermissionsListener
import com.karumi.dexter.listener.multi.CompositeMultiplePermissionsListener
import com.karumi.dexter.listener.multi.DialogOnAnyDeniedMultiplePermissionsListener
import com.swisscare.myswisscare.R
import d.k.a.f_2
import hu.selvira.swisscare.extensions.getStringRes
import pl.aprilapps.easyphotopicker.a
import pl.aprilapps.easyphotopicker.c_2

/**
 * Camera and storage are requested together. The handler runs only when both are granted.
 */
fun Activity.requestCameraAndStoragePermissions(permissionsGrantHandler: () -> Unit) {
    val basePermissionsListener = object : BaseMultiplePermissionsListener() {
        override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
            report?.let {
                if (it.areAllPermissionsGranted()) {
                    permissionsGrantHandler()
                }
            }
        }
    }

    // If any permission is denied, this listener shows an explanation dialog with an OK button.
    val dialogPermissionsListener = DialogOnAnyDeniedMultiplePermissionsListener.Builder
        .withContext(this)
        .withTitle(getStringRes(this, R.string.permission_camera_storage_title))
        .withMessage(getStringRes(this, R.string.permission_camera_storage_message))
        .withButtonText(android.R.string.ok)
        .build()

    // Both listeners receive the same report. Errors from Dexter are only logged and do not call
    // the handler.
    Dexter.withActivity(this)
        .withPermissions(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        .withListener(CompositeMultiplePermissionsListener(basePermissionsListener, dialogPermissionsListener))
        .withErrorListener(::logPermissionError)
        .check()
}

private fun logPermissionError(error: DexterError) {
    f_2.c("Permission error occurred $error")
}

fun Context.createImagePicker(): c_2 = c_2.b_2(this)
    .c("Pick media")
    .d(a.CAMERA_AND_GALLERY)
    .e(false)
    .a(true)
    .b()
