// Hand-written stand-in for what kotlin-android-extensions generated for res/layout/doctor_map_dialog.xml
@file:Suppress("unused")
package kotlinx.android.synthetic.main.doctor_map_dialog

import android.widget.ImageButton
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.swisscare.myswisscare.R

/**
 * Resolved fresh from the fragment's current view on each read; before the view exists or after it
 * is gone, requireView throws IllegalStateException.
 */
inline val Fragment.closeButton: ImageButton get() = requireView().findViewById(R.id.closeButton)
inline val Fragment.doctorList: RecyclerView get() = requireView().findViewById(R.id.doctorList)
