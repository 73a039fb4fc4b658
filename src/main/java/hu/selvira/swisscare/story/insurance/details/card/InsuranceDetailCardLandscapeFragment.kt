/*
 * Shows an insurance's cards as a full-screen dialog with a horizontally paging list, one card per
 * customer from the view model. newInstance stores the ids and shows the dialog. The fragment
 * callbacks then run in order: onCreate sets the style, onCreateView inflates the binding,
 * onActivityCreated wires views, initializes and observes the view model, and onStart stretches
 * the window. The close button and the back key both dismiss the dialog and set the host activity
 * to portrait.
 */
package hu.selvira.swisscare.story.insurance.details.card

import android.app.Dialog
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pager.PageListener
import app.pager.PagerHelper
import app.pager.ScrollState
import app.pager.VisiblePageState
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.core.observable.FragmentArgumentDelegate
import hu.selvira.swisscare.databinding.InsuranceDetailCardLandscapeFragmentBinding
import hu.selvira.swisscare.story.insurance.details.card.model.CardItemAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.Serializable

class InsuranceDetailCardLandscapeFragment : DialogFragment() {

    private lateinit var viewDataBinding: InsuranceDetailCardLandscapeFragmentBinding

    /**
     * Read in setupViews to initialize the view model, so newInstance must assign it before the
     * views are set up.
     */
    private var configuration by FragmentArgumentDelegate<Configuration>()

    private val viewModel by viewModel<InsuranceDetailCardViewModel>()

    private val adapter by inject<CardItemAdapter>()

    private fun observeViewModel() {
        // Each emission is a pair whose first is the insurance and second the customer list,
        // passed to the adapter in the order it expects.
        viewModel.insuranceDetailsLiveData.observe(viewLifecycleOwner, Observer {
            adapter.setItems(it.second, it.first)
        })
    }

    private fun setupViews() {
        // Set before the adapter is attached, because the adapter reads this flag only when it
        // creates view holders.
        adapter.showDetails = true
        (view?.findViewById<View>(R.id.recyclerView) as RecyclerView).adapter = adapter
        (view?.findViewById<View>(R.id.recyclerView) as RecyclerView).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        val pager = PagerHelper()

        // All three listener callbacks are empty, so nothing here reacts to scroll or page events.
        pager.attach(view?.findViewById<View>(R.id.recyclerView) as RecyclerView, object : PageListener {
            override fun onPagesScrolled(pagesState: List<VisiblePageState>) {}
            override fun onScrollStateChanged(state: ScrollState) {}
            override fun onPageSelected(index: Int) {}
        })

        // Runs before observeViewModel subscribes; LiveData still hands its latest value to an
        // observer that subscribes later.
        viewModel.initialize(configuration.insuranceId, configuration.customerId)

        (view?.findViewById<View>(R.id.closeButton) as ImageButton).setOnClickListener {
            dismiss()
            // Same two steps as FullScreenDialog.onBackPressed, so both exit paths leave the
            // activity in portrait.
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without an attached activity the default dialog is returned, which lacks the back-key
        // orientation reset.
        return activity?.let {
            val dialog = FullScreenDialog(it, theme)
            dialog
        } ?: run {
            super.onCreateDialog(savedInstanceState)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // viewDataBinding is assigned in onCreateView, which the fragment lifecycle runs before
        // this callback.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        viewDataBinding.setViewModel(viewModel)
        setupViews()
        observeViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.insurance_detail_card_landscape_fragment, container, false)
        return viewDataBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs once the dialog is started, so its window exists; the window is stretched to the
        // full screen in both directions.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private class FullScreenDialog(private val activity: FragmentActivity, theme: Int) : Dialog(activity, theme) {
        override fun onBackPressed() {
            dismiss()
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    data class Configuration(val insuranceId: String, val customerId: String?) : Serializable
    companion object {
        fun newInstance(fragmentManager: FragmentManager?, insuranceId: String, customerId: String?): InsuranceDetailCardLandscapeFragment {
            return InsuranceDetailCardLandscapeFragment().apply {
                configuration = Configuration(insuranceId, customerId)
                // Turns off the standard cancel on back or outside touch; FullScreenDialog
                // overrides the back key to dismiss itself anyway.
                isCancelable = false
                // With a null manager the fragment is returned configured but not shown.
                fragmentManager?.let {
                    this.show(it, "DoctorFilterDialogFragment")
                }
            }
        }
    }
}
