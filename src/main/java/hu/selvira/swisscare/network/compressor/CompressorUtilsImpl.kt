/*
 * Compresses an image file with the Compressor library, re-encoding it as JPEG and reducing it
 * toward at most 2,097,152 bytes. It is suspending, so callers need a coroutine.
 */
package hu.selvira.swisscare.network.compressor

import android.content.Context
import android.graphics.Bitmap
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.size
import java.io.File

class CompressorUtilsImpl(
    private val context: Context
) : CompressorUtils {

    override suspend fun compress(file: File): File {
        return Compressor.compress(context, file) {
            format(Bitmap.CompressFormat.JPEG)
            // at most 2 MB
            size(2_097_152)
        }
    }

}
