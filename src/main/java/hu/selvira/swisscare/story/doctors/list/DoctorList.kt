/*
 * Hosts the doctor listing screen: it gives the base activity its layout, toolbar and title, and
 * puts a listing fragment into the container when it is created.
 */
package hu.selvira.swisscare.story.doctors.list

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.extensions.getStringRes
import hu.selvira.swisscare.extensions.replaceFragment
import hu.selvira.swisscare.ui.base.BaseActivity

internal class DoctorList : BaseActivity() {

    private val layoutId: Int = R.layout.doctor_list_activity

    override fun getContentLayoutId(): Int = layoutId

    override fun getToolbar(): Toolbar? = findViewById(R.id.toolbar)

    override fun getToolbarTitle() = getStringRes(R.string.doctors_listing_title)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on each onCreate, recreation with a saved state included, each time with a new
        // fragment from create().
        replaceFragment(DoctorListFragment.create(), R.id.container)
    }

}
