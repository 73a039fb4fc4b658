/*
 * Holds the forgot-password screen state: an email input description whose text-change handler
 * keeps isEmailValid current, and a result stream that the activity turns into dialogs.
 * sendForgotPassword checks the entered address, posts Loading into resultMediator, and then posts
 * Empty or Error depending on the interactor call. These raw results pass through
 * observeWithAction, which updates the loading flag, then the IsLoadingMapper filter, and then
 * ResultToUiStateMapper, which converts them into ValueWithAction values.
 */
package hu.selvira.swisscare.story.auth.forgot

import android.text.InputType
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.coroutines.launch
import hu.selvira.swisscare.extensions.filterLiveData
import hu.selvira.swisscare.extensions.isValidEmail
import hu.selvira.swisscare.extensions.mapLiveData
import hu.selvira.swisscare.extensions.observeWithAction
import hu.selvira.swisscare.core.resource.ResourceHelper
import hu.selvira.swisscare.interactor.user.UserApi
import hu.selvira.swisscare.model.Result
import hu.selvira.swisscare.model.ValueWithAction
import hu.selvira.swisscare.network.ActionType
import hu.selvira.swisscare.network.NotificationAction
import hu.selvira.swisscare.ui.edittext.model.InputInformation
import hu.selvira.swisscare.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers

/**
 * ViewModel of Forgot Password screen
 * This class holds app state and business logic for the Forgot Password scene
 *
 * @property userInteractor User interaction for user related operations
 * @property resourceHelper [ResourceHelper] helper to get resources
 */
class ForgotPasswordViewModel(
    private val userInteractor: UserApi,
    private val resourceHelper: ResourceHelper
) : BaseViewModel() {

    val email = MutableLiveData<InputInformation>()
    val isEmailValid = MutableLiveData<Boolean>()

    private val resultMediator = MutableLiveData<Result<*>>()
    val result: LiveData<ValueWithAction<Unit>> = resultMediator
        .observeWithAction { setLoading(it.isLoading()) }
        .filterLiveData(IsLoadingMapper)
        .mapLiveData(ResultToUiStateMapper)

    init {
        isEmailValid.postValue(false)
        val hint = resourceHelper.getString(R.string.login_forgot_email)
        email.postValue(InputInformation(
            hint = hint,
            information = "",
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
            imeOption = EditorInfo.IME_ACTION_SEND,
            hasActionIndicator = false,
            textChangedHandler = { text ->
                isEmailValid.postValue(text.trim().toString().isValidEmail())
            })
        )
    }

    private object IsLoadingMapper : (Result<*>) -> Boolean {
        override fun invoke(result: Result<*>): Boolean {
            return result.isSettled()
        }
    }

    /**
     * Only Error and Empty are mapped: Error becomes a notification action holding the exception,
     * and Empty becomes a Unit value. Any other Result, Loading included, throws
     * IllegalStateException, so it must not get past the filter.
     */
    private object ResultToUiStateMapper : (Result<*>) -> ValueWithAction<Unit> {
        override fun invoke(result: Result<*>): ValueWithAction<Unit> {
            return when (result) {
                is Result.Error -> ValueWithAction<Unit>(
                    action = NotificationAction(result.exception, ActionType.Error)
                )
                is Result.Empty -> ValueWithAction<Unit>(value = Unit)
                else -> throw IllegalStateException()
            }
        }

    }

    /**
     * Sends the user data to
     * send reset password mail if e-mail address is associated with user
     */
    fun sendForgotPassword() {
        launch(Dispatchers.Main) {
            // A missing input description counts as an empty address. Any address that fails
            // isValidEmail, including the empty one, posts nothing, so it shows neither the loader
            // nor a dialog.
            val emailContent = email.value?.information ?: ""
            when {
                emailContent.isValidEmail() -> {
                    resultMediator.postValue(Result.Loading)
                    userInteractor.login(emailContent)
                        .fold(
                            { resultMediator.postValue(Result.Empty) },
                            { resultMediator.postValue(Result.Error(it)) }
                        )
                }
            }
        }
    }
}
