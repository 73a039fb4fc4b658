/*
 * Fetches PDF files into the public Downloads directory in one of two ways. enqueueDownload hands
 * the URL to the system DownloadManager, which writes a file named after the policy and shows a
 * notification. downloadFileInternally streams the body itself through OkHttp on the network
 * coroutine context and returns the written file. That second path turns each failure into a
 * NetworkException with HTTP 500 inside a Result, so callers branch on the Result instead of
 * catching exceptions.
 */
package hu.selvira.swisscare.core.resource

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import com.swisscare.myswisscare.R
import app.result.Result
import hu.selvira.swisscare.auth.NetworkException
import hu.selvira.swisscare.coroutines.CoroutineContexts
import hu.selvira.swisscare.extensions.getStringRes
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.buffer
import okio.sink
import java.io.File
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.util.UUID
import kotlinx.coroutines.withContext

class FileDownloader(
    private val context: Context,
    private val okHttpClient: OkHttpClient,
    private val appExecutors: CoroutineContexts
) {

    /**
     * Set only by enqueueDownload to the id of the latest enqueued request; stays null if no
     * DownloadManager service was returned.
     */
    private var downloadId: Long? = null

    /**
     * Nullable cast: when the system has no download service, enqueueDownload skips enqueueing
     * without any error.
     */
    private val downloadManager: DownloadManager? =
        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?

    fun enqueueDownload(policyName: String, url: String) {
        val downloadDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // The file name comes straight from policyName, so "Travel" becomes Downloads/Travel.pdf.
        val targetFile = File(downloadDirectory, "$policyName.pdf")

        // Keeps the notification after completion, lists the file in the Downloads UI and allows
        // metered and roaming networks.
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(policyName)
            .setDescription(context.getStringRes(R.string.action_downloading))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setVisibleInDownloadsUi(true)
            .setDestinationUri(Uri.fromFile(targetFile))
            .setAllowedOverMetered(true)
            .setAllowedOverRoaming(true)

        // Returns as soon as the request is queued; the transfer and any failure happen inside the
        // system service and are not reported back here.
        downloadId = downloadManager?.enqueue(request)
    }

    /**
     * The OkHttp call below blocks its thread, so the whole body runs on the network context.
     */
    suspend fun downloadFileInternally(url: String): Result<File, NetworkException> = withContext(appExecutors.networkContext) {
        try {
            val downloadDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            // A random UUID name keeps repeated downloads of the same URL from overwriting each
            // other.
            val targetFile = File(downloadDirectory, UUID.randomUUID().toString() + ".pdf")

            val request = Request.Builder()
                .url(url)
                .build()


            val response = okHttpClient.newCall(request).execute()
            if (!response.isSuccessful) {
                // Closing releases the connection when the body will not be read; every non-2xx
                // status is reported as 500, whatever the real code was.
                response.close()
                return@withContext Result.failure(NetworkException("Error", HttpURLConnection.HTTP_INTERNAL_ERROR))
            }

            // The target file is created even when the response has no body
            response.body?.source().use { `in` ->
                targetFile.sink(false).buffer().use { out ->
                    if (`in` != null) {
                        // Copies until the source is exhausted; sink(false) truncates an existing
                        // file instead of appending.
                        out.writeAll(`in`)
                    }
                }
            }

            // Both use blocks have closed the source and the file sink by the time the file is
            // returned.
            Result.success(targetFile)

        } catch (exception: SocketTimeoutException) {
            Result.failure(NetworkException("Error", HttpURLConnection.HTTP_INTERNAL_ERROR))
        } catch (exception: Exception) {

            // Recognises a DNS lookup failure by its message text and reports it as no internet
            // connection.
            if (exception.localizedMessage.contains(
                    "Unable to resolve host"
                )
            ) {
                Result.failure(NetworkException("Error, no internet connection", HttpURLConnection.HTTP_INTERNAL_ERROR))
            } else {
                // Any other exception keeps its own message after the prefix, e.g. "Communication
                // error - timeout".
                Result.failure(NetworkException("Communication error - ${exception.localizedMessage}", HttpURLConnection.HTTP_INTERNAL_ERROR))
            }

        }
    }
}
