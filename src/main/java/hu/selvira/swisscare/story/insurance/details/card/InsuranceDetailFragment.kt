/*
 * Lists the customers of one insurance as cards and shares its details file. The insurance id
 * comes from the arguments and goes to the view model in setupViews, which runs in
 * onActivityCreated once the view exists. The view model's LiveData drive the adapter items, the
 * loader and the file result. Tapping a customer asks the activity for landscape and reports the
 * customer through resultCallback. The share menu item starts a download with false, while a close
 * event from the view model leads to a storage permission request whose grant starts the download
 * with true.
 */
package hu.selvira.swisscare.story.insurance.details.card

import android.Manifest
import android.content.pm.ActivityInfo
import android.os.Bundle
import com.orhanobut.logger.Logger
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.karumi.dexter.Dexter
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.single.BasePermissionListener
import com.karumi.dexter.listener.single.CompositePermissionListener
import com.karumi.dexter.listener.single.SnackbarOnDeniedPermissionListener
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.extensions.openAppSettings
import hu.selvira.swisscare.core.resource.IntentHelper
import hu.selvira.swisscare.customer.Customer
import hu.selvira.swisscare.insurance.Insurance
import hu.selvira.swisscare.databinding.InsuranceCardListBinding
import hu.selvira.swisscare.model.ValueWithAction
import hu.selvira.swisscare.story.insurance.details.card.model.CardItemAdapter
import hu.selvira.swisscare.ui.dialog.alert.PopupDialog
import hu.selvira.swisscare.ui.dialog.alert.showNotificationDialog
import hu.selvira.swisscare.ui.loader.fragment.LoaderFragment
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.io.File

class InsuranceDetailFragment : LoaderFragment() {
    companion object FragmentFactory {

        /**
         * Use this factory method to create a new instance of this fragment.
         */
        fun newInstance(insuranceId: String) = InsuranceDetailFragment().apply {
            arguments = Bundle().apply {
                putString(InsuranceDetailCard.KEY_INSURANCE_ID, insuranceId)
            }
        }
    }

    /**
     * Set by the hosting activity and invoked on each item tap; when it is null a tap only changes
     * the orientation.
     */
    var resultCallback: ((Customer) -> Unit)? = null


    private lateinit var viewDataBinding: InsuranceCardListBinding

    /**
     * Created on first access, which happens in onActivityCreated when the view model is bound to
     * the layout.
     */
    private val viewModel: InsuranceDetailCardViewModel by lazy {
        getViewModel<InsuranceDetailCardViewModel>()
    }

    private val adapter: CardItemAdapter by lazy {
        get<CardItemAdapter>()
    }

    /**
     * The binding is kept for onActivityCreated; because it is lateinit, touching it before this
     * runs throws.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewDataBinding = DataBindingUtil.inflate<InsuranceCardListBinding>(
            inflater,
            R.layout.insurance_detail_card_fragment,
            container,
            false
        )
        return viewDataBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is never invoked, so the share item would not
        // appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_insurance_card, menu)
    }

    /**
     * Returning true consumes the share item, and any other item falls through to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = if (item.itemId == R.id.actionShareDetail) {
        viewModel.startDownload(false)
        true
    } else {
        super.onOptionsItemSelected(item)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Lets LiveData bound in the layout update only while the fragment's view is alive.
        viewDataBinding.setLifecycleOwner(viewLifecycleOwner)
        viewDataBinding.setViewModel(viewModel)

        setupViews()
        observeViewModel()
    }


    /**
     * Setups up recyclerview.
     */
    private fun setupViews() {
        // The non-null assertions rely on this running after onCreateView has returned a view.
        view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        view!!.findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        // A missing argument reaches the view model as an empty id instead of null.
        viewModel.initialize(arguments?.getString(InsuranceDetailCard.KEY_INSURANCE_ID) ?: "")

        // The orientation request comes first, and then the customer is handed to the callback.
        adapter.onItemClick = { customer ->
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            resultCallback?.invoke(customer)
        }
    }

    private fun observeViewModel() {
        // Each observer is bound to the view lifecycle, so it detaches when the view is destroyed.
        viewModel.insuranceDetailsLiveData.observe(viewLifecycleOwner, ::onItemsChanged)
        viewModel.loading.observe(viewLifecycleOwner, ::onLoadingChanged)
        viewModel.fileLiveData.observe(viewLifecycleOwner, ::onFileReady)
        // The event's value is ignored, and each emission starts a new permission check.
        viewModel.closeEvent.observe(viewLifecycleOwner, {
            requestDownloadPermission()
        })
    }

    /**
     * Binds card items to the recyclerview adapter.
     */
    private fun onItemsChanged(result: Pair<Insurance, List<Customer>>) {
        // The pair carries the insurance first and the customers second, and the adapter takes
        // them in the opposite order.
        adapter.setItems(result.second, result.first)
    }

    /**
     * Shows/hides loader based on the loading state.
     */
    private fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading) {
            showLoader()
        } else {
            dismissLoader()
        }
    }

    /**
     * Sends the downloaded file by e-mail, or shows the notification when there is no file.
     */
    private fun onFileReady(result: ValueWithAction<*>) {
        (result.value as File?)
            ?.let { IntentHelper.sendEmailWithAttachment("", "", "", it, context) } ?: result.action?.let {
            // Reached only when the value is null; if the action is null as well, nothing is
            // shown.
            PopupDialog(requireContext()).showNotificationDialog(it)
        }
    }


    /**
     * Requests storage access permission.
     */
    private fun requestDownloadPermission() {
        // On denial a snackbar appears, and its button opens the app settings.
        val snackbarOnDeniedPermissionListener = with(
            SnackbarOnDeniedPermissionListener.Builder.with(
                view, R.string.insurance_download_permission_text
            )
        ) {
            withButton(R.string.insurance_download_permission_action, ::onPermissionRationaleAction)
            build()
        }
        // Only a grant starts the download, passing true.
        val basePermissionListener = object : BasePermissionListener() {
            override fun onPermissionGranted(response: PermissionGrantedResponse) {
                viewModel.startDownload(true)
            }
        }
        // The composite lets both the grant listener and the snackbar listener see every result.
        val compositePermissionListener = CompositePermissionListener(
            basePermissionListener,
            snackbarOnDeniedPermissionListener
        )

        // Dexter checks the storage permission against the host activity and asks for it if
        // needed.
        Dexter.withActivity(activity)
            .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .withListener(compositePermissionListener)
            .withErrorListener(::onPermissionError)
            .check()
    }

    private fun onPermissionRationaleAction(view: View) {
        // When the fragment is detached the context is null and nothing opens.
        context?.let { it.openAppSettings() }
    }

    private fun onPermissionError(e: DexterError) {
        // Errors are only logged, so the user gets no feedback.
        Logger.e("Permission error occurred $e")
    }


}
