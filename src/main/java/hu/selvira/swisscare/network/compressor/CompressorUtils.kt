/*
 * Declares one suspend call that takes a File and resumes with a File.
 */
package hu.selvira.swisscare.network.compressor

import java.io.File

interface CompressorUtils {
    suspend fun compress(file: File): File
}
