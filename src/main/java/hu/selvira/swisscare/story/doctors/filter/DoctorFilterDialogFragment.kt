/*
 * Shows a full-screen dialog listing doctor filter options, with one option marked selected.
 * create stores the current selection and the options in configuration before showing, and
 * setupViews later reads them to fill OptionAdapter. OptionAdapter tracks taps, and the confirm
 * button passes adapter.selectedOption to onSelected and dismisses. Closing through the toolbar's
 * navigation icon reports nothing.
 */
package hu.selvira.swisscare.story.doctors.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.core.observable.FragmentArgumentDelegate
import hu.selvira.swisscare.story.doctors.filter.option.DoctorFilterOption
import hu.selvira.swisscare.story.doctors.filter.option.OptionAdapter
import kotlinx.android.synthetic.main.doctor_filter_dialog.*
import java.io.Serializable

class DoctorFilterDialogFragment : DialogFragment() {

    companion object Factory {
        fun create(
            fragmentManager: FragmentManager?,
            currentSelection: DoctorFilterOption?,
            options: List<DoctorFilterOption>
        ): DoctorFilterDialogFragment {
            val fragment = DoctorFilterDialogFragment()
            // Set before show so that configuration is ready when onViewCreated runs setupViews.
            fragment.configuration = Configuration(currentSelection, options)
            // With a null manager the fragment is returned without being shown.
            fragmentManager?.let {
                fragment.show(it, FRAGMENT_TAG)
            }
            return fragment
        }

        private const val FRAGMENT_TAG = "DoctorFilterDialogFragment"
    }

    private var configuration: Configuration by FragmentArgumentDelegate<Configuration>()
    private val adapter: OptionAdapter = OptionAdapter()

    /**
     * Assigned by the caller on the fragment returned from create; while it is null, confirming
     * only dismisses.
     */
    var onSelected: ((DoctorFilterOption) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.doctor_filter_dialog, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to fill both width and height. This is done in onStart, when
        // the dialog and its window exist.
        dialog?.window?.let {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            it.setLayout(width, height)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onNavigationClick(view: View) {
        dismiss()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onConfirmClick(view: View) {
        onSelected?.invoke(adapter.selectedOption)
        dismiss()
    }

    private fun setupViews() {
        toolbar.apply {
            setNavigationOnClickListener(::onNavigationClick)
            setTitle(R.string.doctors_filter)
        }
        optionList.apply {
            layoutManager = LinearLayoutManager(this@DoctorFilterDialogFragment.context, RecyclerView.VERTICAL, false)
            adapter = this@DoctorFilterDialogFragment.adapter
        }
        confirmButton.setOnClickListener(::onConfirmClick)
        // A null current selection, or a type not found in options, makes indexOfFirst return -1,
        // which the adapter turns into position 0. For example, a selected type matching
        // options[2] yields 2.
        val selectedType = configuration.currentSelection?.type
        adapter.updateOptions(
            options = configuration.options,
            selected = configuration.options.indexOfFirst { it.type == selectedType }
        )
    }

    /**
     * Bundles what create receives; both members are read only in setupViews.
     */
    data class Configuration(
        val currentSelection: DoctorFilterOption?,
        val options: List<DoctorFilterOption>
    ) : Serializable
}
