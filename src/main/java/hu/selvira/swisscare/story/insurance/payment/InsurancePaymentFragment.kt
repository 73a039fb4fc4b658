/*
 * Shows an insurance's payments grouped by status and lets the user choose how to pay each one.
 * The fragment reads the insurance id from its arguments, asks InsurancePaymentsViewModel to load
 * the payments, and hands the grouped result to PaymentListAdapter. Taps in the adapter go back to
 * the view model as a payment plus a payment option. The view model answers through observed
 * streams: a payment to start through Stripe or Braintree, a transfer result, the payment list or
 * an error, and a loading flag, each sent to one handler in the companion. onActivityCreated does
 * the wiring, so it needs both the binding and the view that onCreateView creates first.
 */
package hu.selvira.swisscare.story.insurance.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.payment.model.Payment
import hu.selvira.swisscare.payment.model.PaymentStatus
import hu.selvira.swisscare.databinding.PaymentListBaseBinding
import hu.selvira.swisscare.model.ValueWithAction
import hu.selvira.swisscare.network.Action
import hu.selvira.swisscare.network.ActionType
import hu.selvira.swisscare.network.NotificationAction
import hu.selvira.swisscare.story.insurance.payment.braintree.startBraintreePayment
import hu.selvira.swisscare.story.insurance.payment.stripe.StripeLauncher
import hu.selvira.swisscare.story.insurance.payment.summary.PaymentListAdapter
import hu.selvira.swisscare.ui.dialog.alert.PopupDialog
import hu.selvira.swisscare.ui.dialog.alert.showNotificationDialog
import hu.selvira.swisscare.ui.loader.fragment.LoaderFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class InsurancePaymentFragment : LoaderFragment() {

    companion object {

        private const val BUNDLE_KEY_INSURANCE_ID = "INSURANCE_ID"

        /**
         * The id is stored under BUNDLE_KEY_INSURANCE_ID, and setupViews reads it back when it
         * starts loading payments.
         */
        fun newInstance(insuranceId: String): InsurancePaymentFragment {

            return InsurancePaymentFragment().apply {

                arguments = Bundle().apply {

                    putString(BUNDLE_KEY_INSURANCE_ID, insuranceId)
                }

            }

        }


//region HANDLERS


        private fun InsurancePaymentFragment.handleStripeResult(payment: Payment) {

            // Does nothing while the fragment has no activity.
            activity?.let {

                StripeLauncher.launch(
                        it,
                        payment.insuranceId,
                        payment.id
                )
            }

        }


        private fun InsurancePaymentFragment.handleBraintreeResult(payment: Payment) {

            activity?.let {

                it.startBraintreePayment(
                        payment.insuranceId,
                        payment.id
                )
            }

        }


        private fun InsurancePaymentFragment.handleNotification(notification: ValueWithAction<*>) {

            // A non-null value is taken as payments grouped by status and replaces the adapter
            // content. Otherwise the notification's action, if it has one, is shown in a dialog.
            val data = notification.value as Map<PaymentStatus, List<Payment>>?

            if (data != null) {

                adapter.submitPayments(data)

            } else {

                notification.action?.let {

                    PopupDialog(requireContext()).showNotificationDialog(it)
                }

            }

        }


        private fun InsurancePaymentFragment.handleLoading(status: Boolean) {

            if (status) {

                showLoader()

            } else {

                dismissLoader()
            }

        }


        private fun InsurancePaymentFragment.handlePaymentResult(paymentResult: ValueWithAction<*>) {

            // A non-null value means the transfer succeeded. The success dialog's OK button
            // finishes the hosting activity. Otherwise any returned action is shown as an error
            // dialog.
            if (paymentResult.value != null) {

                PopupDialog(requireContext()).showNotificationDialog(

                        NotificationAction(ActionType.Success).apply {

                            messageId = R.string.payment_transfer_message_success

                            primaryAction = Action().apply {

                                labelId = R.string.action_default_ok

                                onClick = {

                                    activity?.finish()
                                }

                            }

                        }
                )

            } else {

                paymentResult.action?.let {

                    PopupDialog(requireContext()).showNotificationDialog(it)
                }

            }

        }


//endregion HANDLERS

    }//companion


//region FIELDS


    private val viewModel: InsurancePaymentsViewModel by viewModel()

    /**
     * Koin injects the adapter. setupViews attaches it to the list and sets its click listener.
     */
    private val adapter: PaymentListAdapter by inject()

    private lateinit var viewDataBinding: PaymentListBaseBinding


//endregion FIELDS


//region INIT


    private fun observeViewModel() {

        // Each observer is tied to viewLifecycleOwner, so it stops with the view, and a recreated
        // view registers new observers.
        viewModel.stripePayments.observe(viewLifecycleOwner) {

            handleStripeResult(it)
        }

        viewModel.braintreePayments.observe(viewLifecycleOwner) {

            handleBraintreeResult(it)
        }

        viewModel.transferState.observe(viewLifecycleOwner) {

            handlePaymentResult(it)
        }

        viewModel.paymentsByProvider.observe(viewLifecycleOwner) {

            handleNotification(it)
        }

        viewModel.loading.observe(viewLifecycleOwner) {

            handleLoading(it)
        }

    }


    private fun setupViews() {

        view!!.findViewById<RecyclerView>(R.id.rvPayments).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        view!!.findViewById<RecyclerView>(R.id.rvPayments).adapter = adapter

        // Lets LiveData expressions in the layout update with the view's lifecycle.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner


        adapter.onPaymentClickListener = {

            payment, paymentOption ->

            viewModel.selectPaymentOption(payment, paymentOption)
        }


        // The load starts inside setupViews, so it is requested before observeViewModel has
        // registered any observer.
        viewModel.loadPayments(arguments?.getString(BUNDLE_KEY_INSURANCE_ID) ?: "")

    }


//endregion INIT


//region LIFECYCLE


    override fun onActivityCreated(savedInstanceState: Bundle?) {

        super.onActivityCreated(savedInstanceState)


        // setupViews needs the view and viewDataBinding from onCreateView. It runs before
        // observeViewModel.
        setupViews()

        observeViewModel()


        viewDataBinding.setViewModel(viewModel)

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Kept in viewDataBinding so that setupViews and onActivityCreated can reach it later.
        viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.insurance_payments_fragment, container, false)

        return viewDataBinding.root
    }


//endregion LIFECYCLE

}
