/*
 * Standalone screen that shows the notification list under its own toolbar with the notification
 * title, placing a new NotificationListFragment into the container on each onCreate.
 */
package hu.selvira.swisscare.story.notifications

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.extensions.getStringRes
import hu.selvira.swisscare.extensions.replaceFragment
import hu.selvira.swisscare.ui.base.BaseActivity

class NotificationListActivity : BaseActivity() {

    override fun getContentLayoutId() = R.layout.notification_list_activity

    override fun getToolbar() = findViewById<Toolbar>(R.id.toolbar)

    override fun getToolbarTitle() = getStringRes(R.string.notification_title)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        replaceFragment(NotificationListFragment.newInstance(), R.id.container)
    }

}
