// Hand-written stand-in for what kotlin-android-extensions generated for res/layout/claim_root_fragment.xml
@file:Suppress("unused")
package kotlinx.android.synthetic.main.claim_root_fragment

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.swisscare.myswisscare.R

/**
 * Looks the view up on every read, so it throws IllegalStateException before onCreateView or after
 * the view is destroyed.
 */
inline val Fragment.rv: RecyclerView get() = requireView().findViewById(R.id.rv)
