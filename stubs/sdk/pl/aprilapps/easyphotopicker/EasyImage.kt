// Stand-in for EasyImage (pl.aprilapps:easyphotopicker, not served): a chooser of camera and gallery;
// the picked images are copied to files in the cache and handed to the callbacks.
package pl.aprilapps.easyphotopicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import java.io.File

class EasyImage private constructor(private val chooserTitle: String, private val allowMultiple: Boolean) {

    interface Callbacks {
        fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource)
        fun onImagePickerError(error: Throwable, source: MediaSource)
        fun onCanceled(source: MediaSource)
    }

    class Builder(@Suppress("UNUSED_PARAMETER") context: Context) {
        private var chooserTitle = ""
        private var allowMultiple = false
        fun setChooserTitle(title: String) = apply { chooserTitle = title }
        fun setChooserType(@Suppress("UNUSED_PARAMETER") type: ChooserType) = this
        /**
         * Ignored here; the library copies picked images to a public gallery folder when this is
         * true.
         */
        fun setCopyImagesToPublicGalleryFolder(@Suppress("UNUSED_PARAMETER") copy: Boolean) = this
        fun allowMultiple(allow: Boolean) = apply { allowMultiple = allow }
        fun build() = EasyImage(chooserTitle, allowMultiple)
    }

    fun openChooser(activity: Activity) {
        val gallery = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple)
        val chooser = Intent.createChooser(gallery, chooserTitle)
            .putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(Intent(MediaStore.ACTION_IMAGE_CAPTURE)))
        activity.startActivityForResult(chooser, REQUEST_CODE)
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, resultIntent: Intent?, activity: Activity, callbacks: Callbacks) {
        if (requestCode != REQUEST_CODE) return
        if (resultCode != Activity.RESULT_OK || resultIntent == null) return callbacks.onCanceled(MediaSource.CHOOSER)
        // A camera shot arrives here as the small thumbnail bitmap in the data extra; the library
        // instead has the camera write a full-size file it created.
        val bitmap = resultIntent.extras?.get("data") as? Bitmap
        val source = if (bitmap != null) MediaSource.CAMERA_IMAGE else MediaSource.GALLERY
        try {
            val files = if (bitmap != null) listOf(newFile(activity).apply {
                outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            }) else uris(resultIntent).map { uri ->
                newFile(activity).apply {
                    activity.contentResolver.openInputStream(uri)!!.use { input -> outputStream().use { input.copyTo(it) } }
                }
            }
            if (files.isEmpty()) callbacks.onCanceled(source)
            else callbacks.onMediaFilesPicked(files.map { MediaFile(it) }.toTypedArray(), source)
        } catch (e: Exception) {
            callbacks.onImagePickerError(e, source)
        }
    }

    private fun uris(intent: Intent): List<Uri> =
        intent.clipData?.let { clip -> (0 until clip.itemCount).map { clip.getItemAt(it).uri } }
            ?: listOfNotNull(intent.data)

    private fun newFile(context: Context): File =
        File.createTempFile("picked", ".jpg", File(context.cacheDir, "EasyImage").apply { mkdirs() })

    private companion object {
        const val REQUEST_CODE = 34961
    }
}
