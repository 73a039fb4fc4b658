/*
 * Loads an insurance's payments grouped by status and routes a chosen payment either to a
 * card-provider stream or to a bank-transfer request. Each operation writes Result values into a
 * private MutableLiveData, and a public chain derived from it posts the loading flag for every
 * value. That chain then drops unsettled results and turns the rest into ValueWithAction for the
 * view. The loading flag is shared by both operations, so overlapping calls overwrite each other's
 * state.
 */
package hu.selvira.swisscare.story.insurance.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.result.flatMapSuspend
import app.result.mapSuspend
import hu.selvira.swisscare.coroutines.launch
import hu.selvira.swisscare.extensions.filterLiveData
import hu.selvira.swisscare.extensions.mapLiveData
import hu.selvira.swisscare.extensions.observeWithAction
import hu.selvira.swisscare.f.insurance.repository.InsuranceRepository
import hu.selvira.swisscare.interactor.insurance.ProfileRemoteApi
import hu.selvira.swisscare.model.Result
import hu.selvira.swisscare.model.ValueWithAction
import hu.selvira.swisscare.network.ActionType
import hu.selvira.swisscare.network.NotificationAction
import hu.selvira.swisscare.payment.data.PaymentRepository
import hu.selvira.swisscare.payment.model.Payment
import hu.selvira.swisscare.payment.model.PaymentProvider
import hu.selvira.swisscare.payment.model.PaymentStatus
import hu.selvira.swisscare.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers

class InsurancePaymentsViewModel(
        private val insuranceRepository: InsuranceRepository,
        private val paymentRepository: PaymentRepository,
        private val paymentInteractor: ProfileRemoteApi
) : BaseViewModel() {

    /**
     * Receive the payment picked for card payment, split by its provider; only selectPaymentOption
     * posts to them.
     */
    val stripePayments = MutableLiveData<Payment>()
    val braintreePayments = MutableLiveData<Payment>()

    private val paymentsResult = MutableLiveData<Result<Map<PaymentStatus, List<Payment>>>>()
    /**
     * The loading side effect runs before filtering, so Loading still toggles the flag even though
     * it never reaches the mapping. Any settled value other than Error or Success hits the
     * throwing branch.
     */
    val paymentsByProvider = paymentsResult
            .observeWithAction { loading.postValue(it.isLoading()) }
            .filterLiveData { it.isSettled() }
            .mapLiveData { result ->
                when (result) {
                    is Result.Error -> ValueWithAction(action = NotificationAction(result.exception, ActionType.Error))
                    is Result.Success -> ValueWithAction(value = result.data)
                    else -> throw IllegalStateException()
                }
            }

    private val transferResult = MutableLiveData<Result<Unit>>()
    /**
     * A finished transfer is signalled by Result.Empty, not Success, and becomes a Unit value; a
     * Success here would throw.
     */
    val transferState = transferResult.observeWithAction { loading.postValue(it.isLoading()) }
            .filterLiveData { it.isSettled() }
            .mapLiveData { result ->
                when (result) {
                    is Result.Error -> ValueWithAction(action = NotificationAction(result.exception, ActionType.Error))
                    is Result.Empty -> ValueWithAction(value = Unit)
                    else -> throw IllegalStateException()
                }
            }

    fun loadPayments(insuranceId: String) {
        launch(Dispatchers.Main) {
            paymentsResult.postValue(Result.Loading)
            // Loads the insurance, then its payments; the fold posts Error for a failure at either
            // step and Success otherwise.
            insuranceRepository.loadInsurance(insuranceId, false)
                    .flatMapSuspend {
                        paymentRepository.loadPayments(it)
                    }
                    .mapSuspend { payments ->
                        payments.groupBy { it.status }
                    }
                    .fold(
                            { paymentsResult.postValue(Result.Success(it)) },
                            { paymentsResult.postValue(Result.Error(it)) }
                    )
        }
    }

    /**
     * Options other than CARD and TRANSFER, and card payments from other providers, post nothing.
     */
    fun selectPaymentOption(payment: Payment, option: PaymentOption) {
        when (option) {
            PaymentOption.CARD -> when (payment.provider) {
                PaymentProvider.Stripe -> stripePayments.postValue(payment)
                PaymentProvider.Braintree -> braintreePayments.postValue(payment)
                else -> {
                }
            }
            PaymentOption.TRANSFER -> {

                startBankTransfer(payment)
            }
            else -> {
            }
        }
    }

    private fun startBankTransfer(payment: Payment) {
        // Runs on launch's default dispatcher; postValue is safe to call from a background thread.
        launch {
            transferResult.postValue(Result.Loading)
            paymentInteractor.saveContact(payment)
                    .fold(
                            { transferResult.postValue(Result.Empty) },
                            { postError(transferResult, it) }
                    )
        }
    }

}
