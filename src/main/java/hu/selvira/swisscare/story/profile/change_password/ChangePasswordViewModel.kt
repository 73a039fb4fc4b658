/*
 * Drives a change-password form made of three password inputs, a submit-button flag and a stream
 * of one-shot events. Each input's text-change handler recomputes the button flag from the stored
 * field texts. changePassword checks that the passwords match and meet the password rules, then
 * calls the user interactor. Every outcome is written to the private state, which events turns
 * into loading toggles and, once settled, into a plain Unit or an error notification. The fields
 * are set with postValue, so their values may still be null right after construction, which is why
 * every read falls back to an empty string.
 */
package hu.selvira.swisscare.story.profile.change_password

import android.text.InputType
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.coroutines.CoroutineLauncher
import hu.selvira.swisscare.core.resource.ResourceHelper
import hu.selvira.swisscare.error.CodedException
import hu.selvira.swisscare.extensions.PasswordRequirement
import hu.selvira.swisscare.extensions.filterLiveData
import hu.selvira.swisscare.extensions.mapLiveData
import hu.selvira.swisscare.extensions.observeWithAction
import hu.selvira.swisscare.extensions.validatePassword
import hu.selvira.swisscare.interactor.user.UserApi
import hu.selvira.swisscare.model.Result
import hu.selvira.swisscare.model.ValueWithAction
import hu.selvira.swisscare.network.ActionType
import hu.selvira.swisscare.network.NotificationAction
import hu.selvira.swisscare.ui.edittext.model.InputInformation
import hu.selvira.swisscare.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers

internal class ChangePasswordViewModel(
    private val userInteractor: UserApi,
    private val resourceHelper: ResourceHelper
) : BaseViewModel() {

    /**
     * This is the single source of results for the screen. It is written only through postValue
     * and read only through events.
     */
    private val state = MutableLiveData<Result<*>>()
    val buttonEnabled = MutableLiveData<Boolean>()
    /**
     * Every state change toggles loading first, and only settled results pass on. Error becomes an
     * error notification, Empty becomes a bare Unit, and any other settled result throws.
     */
    val events: LiveData<ValueWithAction<Unit>> = state
        .observeWithAction { setLoading(it.isLoading()) }
        .filterLiveData { it.isSettled() }
        .mapLiveData { result ->
            when (result) {
                is Result.Error -> ValueWithAction<Unit>(
                    action = NotificationAction(
                        exception = result.exception,
                        type = ActionType.Error
                    )
                )
                is Result.Empty -> ValueWithAction(Unit)
                else -> throw IllegalStateException()
            }
        }

    val oldPasswordField = MutableLiveData<InputInformation>()
    val newPasswordField = MutableLiveData<InputInformation>()
    val confirmPasswordField = MutableLiveData<InputInformation>()

    /**
     * The button starts disabled. Each field starts with empty text and a handler whose flag pair
     * tells validateForm which value to take from the handler argument.
     */
    init {
        buttonEnabled.postValue(false)

        oldPasswordField.postValue(
            InputInformation(
                hint = resourceHelper.getString(R.string.profile_password_old),
                information = "",
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD,
                imeOption = EditorInfo.IME_ACTION_NEXT,
                hasActionIndicator = false,
                textChangedHandler = { validateForm(it, false, true) }
            )
        )

        newPasswordField.postValue(
            InputInformation(
                hint = resourceHelper.getString(R.string.profile_password_new),
                information = "",
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD,
                imeOption = EditorInfo.IME_ACTION_NEXT,
                hasActionIndicator = false,
                textChangedHandler = { validateForm(it, true, false) }
            )
        )

        confirmPasswordField.postValue(
            InputInformation(
                hint = resourceHelper.getString(R.string.profile_password_new_confirm),
                information = "",
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD,
                imeOption = EditorInfo.IME_ACTION_DONE,
                hasActionIndicator = false,
                textChangedHandler = { validateForm(it, false, false) }
            )
        )
    }

    /**
     * For (true, false) value is taken as the new text, and for (false, false) as the confirm
     * text. For any pair with isOld true, only the stored field texts are used. The button is
     * enabled when old and new are non-empty and new and confirm have equal length. For example,
     * new "abc1" and confirm "xyz9" enable it, and changePassword then rejects them as a mismatch.
     */
    private fun validateForm(value: String, isNew: Boolean, isOld: Boolean) {
        val old = oldPasswordField.value?.information ?: ""
        val new = if (isNew && !isOld) value else newPasswordField.value?.information ?: ""
        val confirm = if (!isNew && !isOld) value else confirmPasswordField.value?.information ?: ""

        val enabled = new.isNotEmpty() && new.length == confirm.length && old.isNotEmpty()
        buttonEnabled.postValue(enabled)
    }

    /**
     * Runs on the main dispatcher and reports each outcome through state. The outcome is a
     * mismatch or empty new password, a failed password rule, or Loading followed by the
     * interactor's success or failure.
     */
    fun changePassword() {
        CoroutineLauncher.launch(Dispatchers.Main) {
            val new = newPasswordField.value?.information ?: ""
            val old = oldPasswordField.value?.information ?: ""
            val confirm = confirmPasswordField.value?.information ?: ""

            // An empty new text, or new and confirm texts that differ, ends here with a mismatch
            // error before the rules are checked or any request is made.
            if (new.isEmpty() || new != confirm) {
                state.postValue(
                    Result.Error(
                        CodedException(
                            resourceHelper.getString(R.string.profile_password_mismatch)
                        )
                    )
                )
                return@launch
            }

            // check if new password meets requirements
            val requirement = new.validatePassword()
            // A non-null requirement is the rule that failed. Its minimum, or its length for
            // Length, fills the matching formatted message.
            if (requirement != null) {
                val message = when (requirement) {
                    is PasswordRequirement.SpecialCharacters -> resourceHelper.getFormattedString(
                        R.string.password_error_minimum_special,
                        *arrayOf(requirement.minimum)
                    )
                    is PasswordRequirement.SmallLettersMinimum -> resourceHelper.getFormattedString(
                        R.string.password_error_minimum_small,
                        *arrayOf(requirement.minimum)
                    )
                    is PasswordRequirement.CapitalLettersMinimum -> resourceHelper.getFormattedString(
                        R.string.password_error_minimum_capital,
                        *arrayOf(requirement.minimum)
                    )
                    is PasswordRequirement.NumbersMinimum -> resourceHelper.getFormattedString(
                        R.string.password_error_minimum_number,
                        *arrayOf(requirement.minimum)
                    )
                    is PasswordRequirement.Length -> resourceHelper.getFormattedString(
                        R.string.password_error_minimum_length,
                        *arrayOf(requirement.length)
                    )
                }

                state.postValue(Result.Error(CodedException(message)))
                return@launch
            }

            // Loading is posted before the call so that events turns the loading indicator on.
            // fold then posts Empty on success, or the wrapped failure as Error.
            state.postValue(Result.Loading)
            userInteractor.updateEmail(old, new).fold(
                { state.postValue(Result.Empty) },
                { state.postValue(Result.Error(it.failure)) }
            )
        }
    }
}
