/*
 * Drives a card payment through a small state machine. initialize loads the Payment. startPayment
 * fetches a value from the interactor and publishes it through tokenizationEvent. nonceListener
 * then asks for 3D Secure validation through paymentRequest and, on the second nonce, calls
 * confirmTransaction, whose outcome appears as confirmationEvent. paymentState, deviceData and
 * currentResult are shared across these steps, so startPayment must run after the payment has
 * loaded and before any nonce arrives. The Braintree listeners report cancellations and errors
 * into whichever result stream currentResult points at.
 */
package hu.selvira.swisscare.story.insurance.payment.braintree

import androidx.lifecycle.LiveData
import com.orhanobut.logger.Logger
import androidx.lifecycle.MutableLiveData
import com.braintreepayments.api.interfaces.BraintreeCancelListener
import com.braintreepayments.api.interfaces.BraintreeErrorListener
import com.braintreepayments.api.interfaces.BraintreePaymentResultListener
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener
import hu.selvira.swisscare.coroutines.launch
import hu.selvira.swisscare.extensions.filterLiveData
import hu.selvira.swisscare.extensions.mapLiveData
import hu.selvira.swisscare.extensions.observeWithAction
import hu.selvira.swisscare.core.resource.ResourceHelper
import hu.selvira.swisscare.error.CodedException
import hu.selvira.swisscare.payment.model.Payment
import hu.selvira.swisscare.payment.data.PaymentRepository
import hu.selvira.swisscare.payment.BraintreePaymentInteractor
import hu.selvira.swisscare.payment.PaymentException
import hu.selvira.swisscare.model.Result
import hu.selvira.swisscare.model.ValueWithAction
import hu.selvira.swisscare.network.ActionType
import hu.selvira.swisscare.network.NotificationAction
import hu.selvira.swisscare.viewmodel.BaseViewModel

class BraintreePaymentViewModel(
    private val paymentRepository: PaymentRepository,
    private val resourceHelper: ResourceHelper,
    private val braintreePaymentInteractor: BraintreePaymentInteractor
) : BaseViewModel() {

    /**
     * Set only when tokenization succeeds and cleared by startPayment; confirmTransaction does
     * nothing while it is null.
     */
    private var deviceData: String? = null

    private val paymentDetails = MutableLiveData<Payment>()

    /**
     * Moves through Initialization, CardTokenizationInProgress, Token3dValidationInProgress and
     * SeverConfirmation; nonceListener branches on it.
     */
    private var paymentState = PaymentState.Initialization

    //Drop In UI loading state
    private val loading2 = MutableLiveData<Boolean>()

    //Handles Braintree request cancellations
    internal val cancelListener = BraintreeCancelListener { id ->
        Logger.d("Cancel id $id")
        // currentResult is read when the callback fires, not at construction, so a cancel is
        // reported into the nonce or confirm stream, whichever was started last.
        currentResult.postValue(Result.Error(
            CodedException(
                message = "Operation cancelled",
            )
        ))
    }

    //Handles Braintree client errors
    internal val errorListener = BraintreeErrorListener { exception ->
        Logger.e("Braintree error occured $exception")
        currentResult.postValue(Result.Error(
            PaymentException(exception)
        ))
    }

    /**
     * Reassigned by startPayment and confirmTransaction. Until then it is a private stream that
     * nothing else reads, so listener errors raised before a flow starts are not surfaced.
     */
    private var currentResult = MutableLiveData<Result<Any>>()

    val totalAmount: LiveData<Double> = paymentDetails.mapLiveData {
        // For example, an amount of 100.0 with a fee of 2.5 gives 102.5.
        it.amount + it.amountTransactionFee
    }

    val clientToken: LiveData<String> = paymentDetails.mapLiveData {
        // Emits the payment's currency field.
        it.currency
    }

    //Handles Braintree payment nonce creation
    internal val nonceListener = PaymentMethodNonceCreatedListener { paymentNonce ->
        Logger.d("Payment nonce created")
        // Nonces that arrive before the payment has loaded are dropped.
        val paymentInfo = paymentDetails.value ?: return@PaymentMethodNonceCreatedListener
        when (paymentState) {
            PaymentState.CardTokenizationInProgress -> {
                // Start the 3D Secure validation of the tokenized card
                paymentState = PaymentState.Token3dValidationInProgress
                paymentRequest.postValue(
                    BraintreeValidateTransaction3d(paymentInfo.amount, paymentNonce.nonce)
                )
            }
            PaymentState.Token3dValidationInProgress -> {
                // The second nonce, produced by 3D Secure validation, goes to the server. The
                // state moves first, so a repeated nonce falls into the throwing branch.
                paymentState = PaymentState.SeverConfirmation
                confirmTransaction(paymentNonce.nonce)
            }
            else -> {
                // A nonce in Initialization or SeverConfirmation crashes here rather than being
                // ignored.
                throw IllegalStateException(
                    "Nonce should not be dispatched in this state $paymentState"
                )
            }
        }
    }

    /**
     * Ignores 3D Secure results; progress is driven only by nonceListener.
     */
    internal val threeDSecureListener = BraintreePaymentResultListener { }

    val loading3: MutableLiveData<Boolean>
        get() = loading2

    val paymentRequest = MutableLiveData<BraintreeValidateTransaction3d>()

    private val nonceResult = MutableLiveData<Result<Any>>()

    val tokenizationEvent: LiveData<ValueWithAction<String>> =
        nonceResult.observeWithAction {
            loading.postValue(it.isLoading())
        }.filterLiveData {
            // Loading values only toggle the spinner above; only settled results reach the
            // mapping.
            it.isSettled()
        }.mapLiveData {
            if (it is Result.Error) {
                ValueWithAction<String>(
                    action = NotificationAction(it.exception, ActionType.Error)
                )
            } else if (it is Result.Success<*>) {
                // The value fetched by startPayment is cast to String and kept as deviceData for
                // confirmTransaction.
                val deviceData = it.data as String
                // This side effect runs inside the mapping, so the flow advances only when this
                // mapping runs. A nonce that arrives earlier would throw.
                paymentState = PaymentState.CardTokenizationInProgress
                this@BraintreePaymentViewModel.deviceData = deviceData
                ValueWithAction<String>(
                    value = deviceData
                )
            } else {
                throw IllegalStateException()
            }
        }

    private val confirmResult = MutableLiveData<Result<Any>>()

    val confirmationEvent: LiveData<ValueWithAction<Unit>> =
        confirmResult.observeWithAction {
            loading.postValue(it.isLoading())
        }.filterLiveData {
            it.isSettled()
        }.mapLiveData {
            if (it is Result.Error) {
                ValueWithAction<Unit>(
                    action = NotificationAction(it.exception, ActionType.Error)
                )
            } else if (it is Result.Empty) {
                // confirmTransaction posts Empty on success, so Empty, not Success, maps to the
                // completion event; a Success value throws below.
                ValueWithAction<Unit>(
                    value = Unit
                )
            } else {
                throw IllegalStateException()
            }
        }

    fun initialize(insuranceId: String, paymentId: String) {
        launch {
            paymentRepository.loadPayment(paymentId).fold(
                {
                    paymentDetails.postValue(it)
                },
                {
                    // Load errors are shown through the tokenization event
                    nonceResult.postValue(Result.Error(it))
                }
            )
        }
    }

    fun startPayment() {
        launch {
            // Does nothing if initialize has not finished loading the payment.
            val paymentDetails = paymentDetails.value ?: return@launch
            currentResult = nonceResult
            paymentState =
                PaymentState.Initialization
            // Resetting the state and deviceData discards any earlier attempt, so a stale
            // confirmation cannot proceed.
            deviceData = null
            nonceResult.postValue(Result.Loading)
            braintreePaymentInteractor.fetchClientToken(
                paymentId = paymentDetails.id
            ).fold(
                {
                    nonceResult.postValue(
                        Result.Success(it)
                    )
                },
                {
                    nonceResult.postValue(Result.Error(it))
                }
            )
        }
    }

    fun setLoading2(loading: Boolean) {
        loading2.postValue(loading)
    }

    fun confirmTransaction(confirmNonce: String) {
        launch {
            // Requires a completed tokenization; otherwise nothing is posted and no event fires.
            val deviceData = deviceData ?: return@launch
            val paymentDetails = paymentDetails.value ?: return@launch
            // From here on, listener errors and cancellations are reported through
            // confirmationEvent.
            currentResult = confirmResult
            confirmResult.postValue(Result.Loading)
            braintreePaymentInteractor.confirmPayment(
                paymentId = paymentDetails.id,
                deviceData = deviceData,
                nonce = confirmNonce,
            ).fold(
                {
                    confirmResult.postValue(Result.Empty)
                },
                {
                    confirmResult.postValue(Result.Error(it))
                }
            )
        }
    }
}
