/*
 * Supports photo picking. One helper asks Dexter for camera and external-storage write permission
 * and runs the given handler only when both are granted. Another builds an EasyImage picker. Two
 * listeners are combined so that one report both triggers the handler and shows an explanatory
 * dialog on any denial. Errors from the permission request itself are only logged.
 */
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
import com.orhanobut.logger.Logger
import hu.selvira.swisscare.extensions.getStringRes
import pl.aprilapps.easyphotopicker.ChooserType
import pl.aprilapps.easyphotopicker.EasyImage

fun Activity.requestCameraAndStoragePermissions(permissionsGrantHandler: () -> Unit) {
    // Runs the handler only when every requested permission is granted; a null report or a partial
    // grant does nothing here.
    val basePermissionsListener = object : BaseMultiplePermissionsListener() {
        override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
            report?.let {
                if (it.areAllPermissionsGranted()) {
                    permissionsGrantHandler()
                }
            }
        }
    }

    // Shows a dialog with the title, message and an OK button whenever any permission is denied.
    val dialogPermissionsListener = DialogOnAnyDeniedMultiplePermissionsListener.Builder
        .withContext(this)
        .withTitle(getStringRes(R.string.permission_camera_storage_title))
        .withMessage(getStringRes(R.string.permission_camera_storage_message))
        .withButtonText(android.R.string.ok)
        .build()

    // The composite forwards each report to both listeners, granting and explaining in a single
    // check.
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
    Logger.e("Permission error occurred $error")
}

/**
 * One chooser offers camera and gallery and allows multiple picks; captured images are not copied
 * into the public gallery.
 */
fun Context.createImagePicker(): EasyImage = EasyImage.Builder(this)
    .setChooserTitle("Pick media")
    .setChooserType(ChooserType.CAMERA_AND_GALLERY)
    .setCopyImagesToPublicGalleryFolder(false)
    .allowMultiple(true)
    .build()
