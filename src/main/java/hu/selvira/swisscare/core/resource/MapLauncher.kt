/*
 * Opens driving directions to a free-text address in whichever app handles the maps URL.
 */
package hu.selvira.swisscare.core.resource

import android.content.Context
import android.content.Intent
import android.net.Uri

object MapLauncher {

    fun openMap(address: String, context: Context?) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?daddr=${Uri.encode(address)}"))
        // A null context skips the launch.
        context?.startActivity(intent)
    }
}
