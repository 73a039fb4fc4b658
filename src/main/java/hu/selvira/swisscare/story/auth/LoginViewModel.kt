/*
 * Holds the login form state and runs the login request. Two-way bound observable fields carry
 * input and error texts; validation runs on focus loss and again on login click, and gates the
 * request. loginState records Loading, then Success or Error, from which isLoading and the
 * one-shot loginResult are derived for the fragment.
 */
package hu.selvira.swisscare.story.auth

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.swisscare.myswisscare.R

import hu.selvira.swisscare.model.Result
import hu.selvira.swisscare.model.ValueWithAction
import hu.selvira.swisscare.state.cache.LocalCache
import hu.selvira.swisscare.interactor.user.UserApi
import hu.selvira.swisscare.coroutines.launch
import hu.selvira.swisscare.extensions.filterLiveData
import hu.selvira.swisscare.extensions.isValidEmail
import hu.selvira.swisscare.extensions.mapLiveData
import hu.selvira.swisscare.core.resource.ResourceHelper
import hu.selvira.swisscare.network.ActionType
import hu.selvira.swisscare.network.NotificationAction

import kotlinx.coroutines.Dispatchers

class LoginViewModel(
    private val userInteractor: UserApi,
    private val resourceHelper: ResourceHelper,
    private val authStorage: LocalCache
) : ViewModel() {

    val email = ObservableField<String>()
    val emailError = ObservableField<String>()
    val password = ObservableField<String>()
    val passwordError = ObservableField<String>()
    val loginEnabled = ObservableField<Boolean>()

    private val loginState = MutableLiveData<Result<Unit>>()

    val isLoading = loginState.mapLiveData { it.isLoading() }

    /**
     * Only settled states pass the filter, so Loading never reaches the observer; a Success reads
     * the current email and password fields when mapped, not the values that were sent.
     */
    val loginResult = loginState.filterLiveData { it.isSettled() }
        .mapLiveData { result ->
            when (result) {
                is Result.Success -> ValueWithAction(email.get().orEmpty() to password.get().orEmpty())
                is Result.Error -> ValueWithAction(
                    action = NotificationAction(result.exception, ActionType.Error)
                )
                else -> throw IllegalStateException()
            }
        }

    val navigateEvent = MutableLiveData<Unit>()

    /**
     * A non-null stored key counts as logged in; nothing is posted otherwise.
     */
    fun checkUserLoggedIn() {
        launch(Dispatchers.Main) {
            if (authStorage.key != null) {
                navigateEvent.postValue(Unit)
            }
        }
    }

    fun loginClicked() {
        launch {
            validateEmailInput()
            validatePasswordInput()
            updateLoginEnabledState()
            // Stops when either check failed, for example a valid email with an empty password,
            // leaving the error texts shown and no request sent.
            if (loginEnabled.get() != true) return@launch

            val emailValue = email.get().orEmpty()
            val passwordValue = password.get().orEmpty()
            // Posted before the call so isLoading turns true while the request runs.
            loginState.postValue(Result.Loading)
            userInteractor.changePassword(emailValue, passwordValue).fold(
                onSuccess = { loginState.postValue(Result.Success(Unit)) },
                onFailure = { loginState.postValue(Result.Error(it.failure)) }
            )
        }
    }

    /**
     * Validates only when the field loses focus, so errors do not appear while the user is still
     * typing.
     */
    fun onEmailFocusChanged(hasFocus: Boolean) {
        if (hasFocus) return

        validateEmailInput()
        updateLoginEnabledState()
    }

    fun onPasswordFocusChanged(hasFocus: Boolean) {
        if (hasFocus) return

        validatePasswordInput()
        updateLoginEnabledState()
    }

    /**
     * A null field counts as invalid, same as a malformed address.
     */
    fun isEmailValid() = email.get()?.isValidEmail() ?: false

    private fun isPasswordNotEmpty() = password.get()?.isNotEmpty() ?: false

    private fun validateEmailInput() {
        emailError.set(if (isEmailValid()) null else resourceHelper.getString(R.string.login_email_invalid))
    }

    private fun validatePasswordInput() {
        passwordError.set(if (isPasswordNotEmpty()) null else resourceHelper.getString(R.string.login_password_invalid))
    }

    private fun updateLoginEnabledState() {
        loginEnabled.set(isEmailValid() && isPasswordNotEmpty())
    }
}
