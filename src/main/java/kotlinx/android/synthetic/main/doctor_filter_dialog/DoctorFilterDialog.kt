// Hand-written stand-in for what kotlin-android-extensions generated for res/layout/doctor_filter_dialog.xml
@file:Suppress("unused")
package kotlinx.android.synthetic.main.doctor_filter_dialog

import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.swisscare.myswisscare.R

/**
 * Each property runs requireView().findViewById on every read, so repeated reads repeat the
 * lookup.
 */
inline val Fragment.toolbar: Toolbar get() = requireView().findViewById(R.id.toolbar)
inline val Fragment.optionList: RecyclerView get() = requireView().findViewById(R.id.optionList)
/**
 * Outside the fragment's view lifetime, any of these throws IllegalStateException from
 * requireView.
 */
inline val Fragment.confirmButton: Button get() = requireView().findViewById(R.id.confirmButton)
