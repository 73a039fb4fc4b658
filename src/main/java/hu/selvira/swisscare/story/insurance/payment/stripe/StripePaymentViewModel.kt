/*
 * Drives a Stripe card payment for a loaded payment record and turns each stage into LiveData for
 * the screen. `initialize` loads the `Payment`, `setPaymentMethodParams` supplies card data, and
 * `startPayment` asks the interactor to start the payment, posting into `paymentFlowStatus`. A
 * `PaymentSecret` state in that stream stores `clientSecret` and `redirectUrl`. Those two values
 * are later used by `onPaymentReturn` and `handleStripePaymentAuth`, which confirm the payment
 * through `paymentStatusEvents`. Both status streams are filtered and mapped into
 * `ValueWithAction` events, and each value also updates `loading`.
 */
package hu.selvira.swisscare.story.insurance.payment.stripe

import com.orhanobut.logger.Logger
import androidx.lifecycle.MutableLiveData
import com.stripe.android.PaymentIntentResult
import com.stripe.android.StripeIntentResult
import com.stripe.android.model.PaymentMethodCreateParams
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.error.CodedException
import hu.selvira.swisscare.payment.model.Payment
import hu.selvira.swisscare.payment.data.PaymentRepository
import hu.selvira.swisscare.payment.PaymentFailure
import hu.selvira.swisscare.payment.PaymentState
import hu.selvira.swisscare.payment.StripePaymentInteractor
import hu.selvira.swisscare.model.Result
import hu.selvira.swisscare.model.ValueWithAction
import hu.selvira.swisscare.network.ActionType
import hu.selvira.swisscare.network.NotificationAction
import hu.selvira.swisscare.coroutines.launch
import hu.selvira.swisscare.extensions.filterLiveData
import hu.selvira.swisscare.extensions.toLocalizedFixedString
import hu.selvira.swisscare.extensions.mapLiveData
import hu.selvira.swisscare.extensions.observeWithAction
import hu.selvira.swisscare.core.resource.ResourceHelper
import hu.selvira.swisscare.viewmodel.BaseViewModel

class StripePaymentViewModel(
  private val paymentRepository: PaymentRepository,
  private val resourceHelper: ResourceHelper,
  private val stripePaymentInteractor: StripePaymentInteractor
) : BaseViewModel() {

  private val paymentDetails: MutableLiveData<Payment> = MutableLiveData()
  private val paymentFlowStatus: MutableLiveData<Result<PaymentState>> = MutableLiveData()
  private val paymentStatusEvents: MutableLiveData<Result<Unit>> = MutableLiveData()
  val processingState: MutableLiveData<Boolean> = MutableLiveData()
  val resultMessageLiveData: MutableLiveData<String> = MutableLiveData()
  val redirectUrlLiveData: MutableLiveData<String> = MutableLiveData()

  /**
   * Card parameters, client secret and redirect URL are plain fields shared across calls, so their
   * values depend on which earlier step has run.
   */
  private var paymentMethodParams: PaymentMethodCreateParams? = null
  private var clientSecret: String? = null
  private var redirectUrl: String? = null

  /**
   * Does nothing unless both card parameters and the loaded payment exist, so `initialize` must
   * have delivered a payment and `setPaymentMethodParams` a non-null value first.
   */
  fun startPayment() {
    launch {
      val paymentMethodParamsValue = paymentMethodParams ?: return@launch
      val paymentValue = paymentDetails.value ?: return@launch

      paymentFlowStatus.postValue(Result.Loading)
      stripePaymentInteractor.initiatePayment(paymentValue.id, paymentMethodParamsValue)
          .fold(
              {
                paymentFlowStatus.postValue(Result.Success(it))
              },
              {
                paymentFlowStatus.postValue(Result.Error(it))
              }
          )
    }
  }

  /**
   * Only `paymentId` is used; a failed load reaches the UI through `paymentResultEvents` as an
   * error notification.
   */
  fun initialize(insuranceId: String, paymentId: String) {
    launch {
      paymentRepository.loadPayment(paymentId)
          .fold(
              { payment ->
                paymentDetails.postValue(payment)
              }, {
            paymentStatusEvents.postValue(Result.Error(it))
          }
          )
    }
  }

  fun setPaymentMethodParams(paymentMethodParams: PaymentMethodCreateParams?) {
    // Readiness is posted before the field is stored, and null input marks the method as not
    // ready.
    paymentMethodReady.postValue(paymentMethodParams != null)
    this.paymentMethodParams = paymentMethodParams
  }

  /**
   * A non-null error message takes priority. Otherwise the stored redirect URL is emitted, or, if
   * none was stored, an "Invalid payment flow" error is posted.
   */
  fun onPaymentReturn(errorMessage: String?) {
    if (errorMessage != null) {
      paymentStatusEvents.postValue(Result.Error(CodedException(errorMessage)))
    } else {
      redirectUrl?.let {
        redirectUrlLiveData.postValue(it)
      } ?: paymentStatusEvents.postValue(Result.Error(CodedException("Invalid payment flow")))
    }
    // Clearing makes the redirect URL single use, so a second return without a new `PaymentSecret`
    // state yields the invalid-flow error.
    redirectUrl = null
  }

  fun handleStripePaymentAuth(error: java.lang.Exception?, result: PaymentIntentResult?) {
    launch {
      // Exactly one of `error` or `result` is expected; with neither, only a warning is logged.
      if (error == null && result == null) {
        Logger.w("Stripe payment result can not be processed.")
        return@launch
      }
      error?.let {
        paymentStatusEvents.postValue(Result.Error(PaymentFailure(it)))
        return@launch
      }
      result ?: return@launch
      // Confirmation needs the loaded payment id and the client secret from an earlier
      // `PaymentSecret` state, and returns silently if either is missing.
      val paymentId = paymentDetails.value?.id ?: return@launch
      val secret = clientSecret ?: return@launch
      val stripePaymentIntent = result.intent

      // Any outcome other than `SUCCEEDED` becomes a localized error; for example `TIMEDOUT`
      // selects the timeout message, and an unlisted outcome falls to the unknown message.
      if (result.outcome != StripeIntentResult.Outcome.SUCCEEDED) {
        paymentStatusEvents.postValue(
            Result.Error(
                CodedException(
                    resourceHelper.getString(
                        when (result.outcome) {
                          StripeIntentResult.Outcome.CANCELED -> R.string.payment_card_status_cancelled_msg
                          StripeIntentResult.Outcome.TIMEDOUT -> R.string.payment_card_status_timeout_msg
                          StripeIntentResult.Outcome.FAILED -> R.string.payment_card_status_failed_msg
                          else -> R.string.payment_card_status_unknown_msg
                        }
                    )
                )
            )
        )
        return@launch
      }

      // Posting `Loading` here makes the `observeWithAction` step on `paymentResultEvents` set
      // `loading` to true while confirmation runs.
      paymentStatusEvents.postValue(Result.Loading)

      // The stored client secret is passed as `paymentIntentId`, and the Stripe intent's own id as
      // `stripePaymentIntentId`.
      stripePaymentInteractor.confirmPayment(
          paymentId = paymentId,
          paymentIntentId = secret,
          stripePaymentIntentId = stripePaymentIntent.id ?: ""
      ).fold(
          {
            paymentStatusEvents.postValue(Result.Empty)
          },
          {
            paymentStatusEvents.postValue(Result.Error(it))
          }
      )
    }
  }

  val paymentMethodReady: MutableLiveData<Boolean> = MutableLiveData()
  /**
   * Every status value updates `loading` first; then only values passing `SuccessFlagSelector` are
   * mapped.
   */
  val paymentResultEvents = paymentStatusEvents.observeWithAction {
    loading.postValue(it.isLoading())
  }.filterLiveData(SuccessFlagSelector).mapLiveData {
    // Only `Error` and `Empty` map without throwing. `Empty`, posted after a successful
    // confirmation, also clears `processingState`.
    when (it) {
      is Result.Error -> ValueWithAction<Unit>(action = NotificationAction(it.exception, ActionType.Error))
      is Result.Empty -> {
        processingState.postValue(false)
        ValueWithAction(Unit)
      }
      else -> throw IllegalStateException()
    }
  }

  /**
   * The same loading and filter pattern as above applies to the start-payment stream.
   */
  val authResultEvents = paymentFlowStatus.observeWithAction {
    loading.postValue(it.isLoading())
  }.filterLiveData(ProcessingFlagSelector).mapLiveData {
    when (it) {
      is Result.Success -> {
        when (it.data) {
          is PaymentState.Idle -> processingState.postValue(false)
          is PaymentState.PaymentSecret -> {
            clientSecret = it.data.paymentId
            redirectUrl = it.data.secret
            resultMessageLiveData.postValue(it.data.secret)
          }
        }
        ValueWithAction(Unit)
      }
      is Result.Error -> ValueWithAction<Unit>(action = NotificationAction(it.exception, ActionType.Error))
      else -> throw IllegalStateException()
    }
  }

  /**
   * For example, amount 100.0 with a fee of 2.5 gives 102.5.
   */
  val totalAmount = paymentDetails.mapLiveData(TotalAmountSelector)
  val formattedFee = paymentDetails.mapLiveData {
    // A zero fee yields null, which leaves no fee line to show. A non-zero fee is passed through
    // `toLocalizedFixedString(1)` and formatted with the currency.
    if (it.amountTransactionFee == 0.0) {
      null
    } else resourceHelper.getFormattedString(R.string.payment_transaction_fee,
        it.amountTransactionFee.toLocalizedFixedString(1), it.currency)
  }
  private val hasFee = formattedFee.mapLiveData(HasValueSelector)
  val feeDescription = paymentDetails.mapLiveData(MessageSelector)

  /**
   * Both selectors share the same `isSettled` test, so the `when` branches after them depend on
   * which states that test lets through.
   */
  private object SuccessFlagSelector : (Result<*>) -> Boolean {
    override fun invoke(value: Result<*>): Boolean {
      return value.isSettled()
    }
  }

  private object TotalAmountSelector : (Payment) -> Double {
    override fun invoke(value: Payment): Double {
      return value.amount + value.amountTransactionFee
    }
  }

  private object MessageSelector : (Payment) -> String {
    override fun invoke(value: Payment): String {
      return value.currency
    }
  }

  private object HasValueSelector : (String?) -> Boolean {
    override fun invoke(value: String?): Boolean {
      return value != null
    }
  }

  private object ProcessingFlagSelector : (Result<*>) -> Boolean {
    override fun invoke(value: Result<*>): Boolean {
      return value.isSettled()
    }
  }
}
