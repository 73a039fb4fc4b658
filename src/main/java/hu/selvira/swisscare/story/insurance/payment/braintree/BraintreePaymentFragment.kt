/*
 * Collects card details, turns them into a Braintree nonce, runs 3-D Secure verification and
 * reports the outcome to the user. setupCardForm passes the ids to the view model, whose
 * tokenizationEvent supplies an authorization string. tokenizeCard then creates the client once,
 * registers the view model's listeners on it and tokenizes the card. The view model's
 * paymentRequest triggers verification through the same client. Its confirmationEvent ends the
 * flow with a dialog. braintreeClient is shared state, so verification does nothing until a
 * tokenization event has created the client.
 */
package hu.selvira.swisscare.story.insurance.payment.braintree

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.braintreepayments.api.BraintreeFragment
import com.braintreepayments.api.Card
import com.braintreepayments.api.ThreeDSecure
import com.braintreepayments.api.models.CardBuilder
import com.braintreepayments.api.models.ThreeDSecureRequest
import com.braintreepayments.cardform.view.CardForm
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.databinding.PaymentFormBinding
import hu.selvira.swisscare.model.ValueWithAction
import hu.selvira.swisscare.network.Action
import hu.selvira.swisscare.network.ActionType
import hu.selvira.swisscare.network.NotificationAction
import hu.selvira.swisscare.ui.dialog.alert.PopupDialog
import hu.selvira.swisscare.ui.dialog.alert.showNotificationDialog
import hu.selvira.swisscare.ui.loader.fragment.LoaderFragment
import hu.selvira.swisscare.core.observable.FragmentArgumentDelegate
import hu.selvira.swisscare.extensions.toLocalizedFixedString
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.io.Serializable

class BraintreePaymentFragment : LoaderFragment() {

    companion object {
        fun newInstance(configuration: Configuration) : BraintreePaymentFragment =
            BraintreePaymentFragment().apply {
                this.configuration = configuration
            }

        private fun handleLoading(fragment: BraintreePaymentFragment, isLoading: Boolean) {
            if (isLoading) fragment.showLoader() else fragment.dismissLoader()
        }

        /**
         * A present value wins and any action is ignored. For a value of "abc",
         * tokenizeCard("abc") runs. Otherwise the action is shown as a dialog, and if both are
         * null nothing happens.
         */
        private fun handleTokenizationEvent(fragment: BraintreePaymentFragment, tokenizationEvent: ValueWithAction<String>) {
            tokenizationEvent.value?.let { fragment.tokenizeCard(it) }
                ?: tokenizationEvent.action?.let {
                    PopupDialog(fragment.requireContext()).showNotificationDialog(it)
                }
        }

        /**
         * On success the dialog's OK button sets RESULT_OK and finishes the host activity, which
         * returns to whoever started it for a result. A null activity skips both calls. Without a
         * value, the action is shown instead.
         */
        private fun handleConfirmationEvent(fragment: BraintreePaymentFragment, confirmationEvent: ValueWithAction<Unit>) {

            confirmationEvent.value?.let {
                PopupDialog(fragment.requireContext()).showNotificationDialog(
                    NotificationAction(ActionType.Success).apply {
                        messageId = R.string.payment_card_message_success
                        primaryAction = Action().apply {
                            labelId = R.string.action_default_ok
                            onClick = {
                                fragment.activity?.setResult(Activity.RESULT_OK)
                                fragment.activity?.finish()
                            }
                        }
                    }
                )
            } ?: confirmationEvent.action?.let {
                PopupDialog(fragment.requireContext()).showNotificationDialog(it)
            }
        }

        /**
         * Verification needs the client that tokenizeCard created. Before any tokenization, or
         * after the view is destroyed, the request is dropped silently.
         */
        private fun validateTransaction(fragment: BraintreePaymentFragment, paymentRequest: BraintreeValidateTransaction3d) {
            fragment.braintreeClient?.let { client ->
                val request = ThreeDSecureRequest()
                    .nonce(paymentRequest.cardNonce)
                    .amount(paymentRequest.amount.toLocalizedFixedString(2, null))
                    // Request 3-D Secure version 2
                    .versionRequested("2")
                ThreeDSecure.performVerification(client, request)
            }
        }
    }

    /**
     * Serializable so it can be stored in a Bundle with the fragment's arguments.
     */
    data class Configuration(
        val insuranceId: String,
        val paymentId: String
    ) : Serializable

    /**
     * Assigned in onCreateView, which runs before onActivityCreated reads it.
     */
    private lateinit var viewDataBinding: PaymentFormBinding

    /**
     * Null until the first tokenization event. It is cleared with the view, so a new view builds a
     * new client.
     */
    private var braintreeClient: BraintreeFragment? = null

    /**
     * newInstance sets this before the fragment is attached. setupCardForm reads it.
     */
    private var configuration by FragmentArgumentDelegate<Configuration>()

    private val viewModel: BraintreePaymentViewModel by lazy {
        getViewModel<BraintreePaymentViewModel>()
    }

    /**
     * setupCardForm must run first because it calls initialize. The view model is bound to the
     * layout only after its observers are attached.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupCardForm()
        observeViewModel()

        viewDataBinding.setViewModel(viewModel)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewDataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.braintree_payment_fragment,
            container,
            false
        )

        return viewDataBinding.root
    }

    /**
     * The listeners are removed so the SDK no longer calls into the view model after the view is
     * gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        braintreeClient?.apply {
            removeListener(viewModel.cancelListener)
            removeListener(viewModel.errorListener)
            removeListener(viewModel.threeDSecureListener)
            removeListener(viewModel.nonceListener)
        }
        braintreeClient = null
    }

    /**
     * Observers are tied to the view lifecycle, so they detach in onDestroyView and reattach if
     * the view is rebuilt.
     */
    private fun observeViewModel() = with(viewModel) {
        loading.observe(viewLifecycleOwner) { handleLoading(this@BraintreePaymentFragment, it) }
        tokenizationEvent.observe(viewLifecycleOwner) { handleTokenizationEvent(this@BraintreePaymentFragment, it) }
        confirmationEvent.observe(viewLifecycleOwner) { handleConfirmationEvent(this@BraintreePaymentFragment, it) }
        paymentRequest.observe(viewLifecycleOwner) { validateTransaction(this@BraintreePaymentFragment, it) }
    }

    /**
     * The lifecycle owner lets the binding follow LiveData. If the host is not an
     * AppCompatActivity, both the card form setup and the view model initialization are skipped.
     */
    private fun setupCardForm() = with(viewDataBinding) {

        setLifecycleOwner(viewLifecycleOwner)

        val activity = activity as? AppCompatActivity ?: return@with
        requireView().findViewById<CardForm>(R.id.card_form)
            .cardRequired(true)
            .expirationRequired(true)
            .cvvRequired(true)
            .setup(activity)

        this@BraintreePaymentFragment.viewModel.initialize(configuration.insuranceId, configuration.paymentId)
    }

    /**
     * The client is built only once per view, so repeated events reuse it rather than adding the
     * same listeners again.
     */
    private fun tokenizeCard(authorization: String) {

        if (braintreeClient == null) {
            braintreeClient = BraintreeFragment.newInstance(this, authorization).apply {
                addListener(viewModel.cancelListener)
                addListener(viewModel.errorListener)
                addListener(viewModel.threeDSecureListener)
                addListener(viewModel.nonceListener)
            }
        }

        // Copying into a local value lets the compiler treat the mutable property as non-null. The
        // expiry is sent as month/year, so a month of 07 and a year of 2027 become "07/2027".
        val client = braintreeClient ?: return
        Card.tokenize(client, CardBuilder()
            .cardNumber(requireView().findViewById<CardForm>(R.id.card_form).cardNumber)
            .cvv(requireView().findViewById<CardForm>(R.id.card_form).cvv)
            .expirationDate("${requireView().findViewById<CardForm>(R.id.card_form).expirationMonth}/${requireView().findViewById<CardForm>(R.id.card_form).expirationYear}"))
    }

}
