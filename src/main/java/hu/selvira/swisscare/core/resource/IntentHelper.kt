/*
 * Stateless launchers for system intents: dialer, map directions, browser, Custom Tab and the
 * email composer. Each method takes a nullable Context and does nothing when it is null. The email
 * methods all funnel into sendEmailWithAttachments. sendEmail passes a null file, and
 * sendEmailWithAttachment wraps zero or one file into a list, so only that last method builds an
 * intent and shares files through FileProvider content URIs. Only the email path catches
 * ActivityNotFoundException.
 */
package hu.selvira.swisscare.core.resource

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.orhanobut.logger.Logger
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.google.android.gms.maps.model.LatLng
import com.swisscare.myswisscare.R
import java.io.File

object IntentHelper {

    fun dial(phoneNumber: String?, context: Context?) {
        // fromParts encodes the number as the tel URI's scheme-specific part; ACTION_DIAL only
        // pre-fills the dialer and does not place a call.
        val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null))
        context?.startActivity(intent)
    }

    fun openMap(location: LatLng, context: Context?) {
        // daddr sets the destination, so latitude 47.5 and longitude 19.04 give daddr=47.5,19.04.
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("http://maps.google.com/maps?daddr=${location.latitude},${location.longitude}")
        )
        context?.startActivity(intent)
    }

    fun openUrl(url: String?, context: Context?) {
        // Both null and "" are logged and ignored.
        if (url.isNullOrEmpty()) {
            Logger.e("Url cannot be opened, because it is not specified")
            return
        }

        val webUrl = if (url.startsWith("http")) url else "http://$url"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(webUrl))
        context?.startActivity(intent)
    }

    fun openCustomTab(url: String, context: Context?) {
        if (context == null) {
            return
        }

        // Same scheme rule as openUrl.
        val webUrl = if (url.startsWith("http")) url else "http://$url"

        val builder = CustomTabsIntent.Builder()
        // Tints the tab's toolbar with the app's primary colour.
        builder.setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary))
        builder.setShowTitle(true)


        val customTabsIntent = builder.build()
        customTabsIntent.launchUrl(context, Uri.parse(webUrl))
    }

    fun sendEmail(
        email: String,
        subject: String,
        text: String,
        context: Context?
    ) {
        sendEmailWithAttachment(email, subject, text, null, context)
    }

    fun sendEmailWithAttachment(
        email: String,
        subject: String,
        text: String,
        attachmentFile: File?,
        context: Context?
    ) {
        val files = mutableListOf<File>()
        // A null attachment gives an empty list, which still goes through the attachment branch
        // and adds an empty stream list.
        attachmentFile?.let { files.add(it) }
        sendEmailWithAttachments(email, subject, text, files, context)
    }

    fun sendEmailWithAttachments(
        email: String,
        subject: String,
        text: String,
        attachmentFiles: List<File>?,
        context: Context?
    ) {
        if (context == null) {
            return
        }

        // SEND_MULTIPLE is used even for zero or one file, so the stream extra is always a list.
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
        // The rfc822 MIME type narrows the chooser to apps that handle mail messages.
        intent.type = "message/rfc822"

        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, text)

        attachmentFiles?.let { files ->
            val uris = files.map { file ->
                FileProvider.getUriForFile(
                    context, "${context.applicationContext.packageName}.fileprovider",
                    file
                )
            }

            // Lets the receiving mail app read the content URIs without holding storage permission
            // itself.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uris))
        }

        try {
            // With no app able to handle the intent, the exception is only logged and the user
            // sees nothing.
            context.startActivity(Intent.createChooser(intent, "Send mail..."))
        } catch (exception: ActivityNotFoundException) {
            Logger.e("E-mail client not found")
        }
    }
}
