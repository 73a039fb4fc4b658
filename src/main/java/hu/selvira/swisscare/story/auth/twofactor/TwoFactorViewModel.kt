/*
 * Backs the two-factor screen by holding the entered code, the stored credentials and one
 * authState LiveData from which loading and verifyResult are derived. setCredentials must run
 * before verify2FA, because the request reads the stored email and password. verify2FA posts
 * Loading, calls createUser and chains requestVerify. On success it resets the "UserSession" Koin
 * scope and posts Empty, and on failure it posts Error. A property-change callback on the code
 * field keeps submitEnabled in step with the code length.
 */
package hu.selvira.swisscare.story.auth.twofactor

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.swisscare.myswisscare.R
import app.result.flatMapSuspend
import hu.selvira.swisscare.coroutines.CoroutineLauncher
import hu.selvira.swisscare.extensions.filterLiveData
import hu.selvira.swisscare.extensions.mapLiveData
import hu.selvira.swisscare.core.resource.ResourceHelper
import hu.selvira.swisscare.interactor.notification.SessionApi
import hu.selvira.swisscare.interactor.user.UserApi
import hu.selvira.swisscare.model.Result
import hu.selvira.swisscare.model.ValueWithAction
import hu.selvira.swisscare.network.ActionType
import hu.selvira.swisscare.network.NotificationAction
import kotlinx.coroutines.Dispatchers
import org.koin.core.KoinComponent
import org.koin.core.qualifier.named

class TwoFactorViewModel(
        private val userInteractor: UserApi,
        private val notfificationInteractor: SessionApi,
        private val resourceHelper: ResourceHelper
) : ViewModel(), KoinComponent {

    /**
     * authState is the single source: posting here updates both loading and verifyResult.
     */
    private val authState = MutableLiveData<Result<*>>()
    val message = MutableLiveData<Spannable>()
    val submitEnabled = MutableLiveData<Boolean>()
    val loading = authState.mapLiveData(IsLoadingMapper)
    /**
     * Only results passing isSettled reach ResultStateMapper, which turns them into
     * ValueWithAction for the activity.
     */
    val verifyResult = authState
            .filterLiveData(IsSuccessMapper)
            .mapLiveData(ResultStateMapper)
    val code = ObservableField<String>()
    private var email: String = ""
    private var password: String = ""

    init {
        // Submit stays disabled until the code field first changes.
        submitEnabled.postValue(false)
        // Enable submitting once the trimmed code has at least 4 characters
        code.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // A null code leaves submitEnabled unchanged; trimming removes only the ends, so "
                // 123 " gives length 3 (disabled) while " 12 3 " gives "12 3", length 4 (enabled).
                code.get()?.let {
                    submitEnabled.postValue(it.trim().length >= 4)
                }
            }
        })
    }

    fun setCredentials(email: String, password: String) {
        this.email = email
        this.password = password
        val messageStr = resourceHelper.getFormattedString(R.string.login_2fa_message, email)
        // The email is located inside the formatted text so that only that part is coloured.
        val valueIndex = messageStr.indexOf(email)
        val colorSpan = ForegroundColorSpan(resourceHelper.getColor(R.color.textColorPrimary))
        // If the formatted message does not contain the email verbatim, the plain backup message
        // is shown with no highlight.
        if (valueIndex < 0) {
            val spannableString = SpannableString(resourceHelper.getString(R.string.login_2fa_message_backup))
            message.postValue(spannableString)
        } else {
            val spannableString = SpannableString(messageStr)
            // The span covers the email exactly, e.g. index 10 with a 15-character email colours
            // 10 to 25; INCLUSIVE_INCLUSIVE also colours text inserted at either edge.
            spannableString.setSpan(
                    colorSpan,
                    valueIndex,
                    valueIndex + email.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            message.postValue(spannableString)
        }
    }

    fun verify2FA() {
        CoroutineLauncher.launch(Dispatchers.Main) {
            // A null code is sent as an empty string.
            val verificationCode = code.get() ?: ""
            authState.postValue(Result.Loading)
            // requestVerify is chained onto the createUser result by flatMapSuspend; fold then
            // handles the combined result, and its second branch receives the failure.
            userInteractor.createUser(verificationCode, email, password)
                    .flatMapSuspend {
                        requestVerify()
                    }.fold({
                        // Closing and then re-creating the scope with the same id yields a fresh
                        // scope, so objects from the previous session scope are dropped.
                        getKoin().getOrCreateScope("UserSession", named("UserSession")).close()
                        // Recreate the user session scope
                        getKoin().getOrCreateScope("UserSession", named("UserSession"))
                        // Empty signals success; ResultStateMapper turns it into a Unit value,
                        // which the activity treats as success.
                        authState.postValue(Result.Empty)
                    }, {
                        authState.postValue(Result.Error(it.failure))
                    })
        }
    }

    private suspend fun requestVerify() =
            notfificationInteractor.logout()

    private object IsLoadingMapper : Function1<Result<*>, Boolean> {
        override fun invoke(p1: Result<*>) = p1.isLoading()
    }

    private object IsSuccessMapper : Function1<Result<*>, Boolean> {
        override fun invoke(p1: Result<*>) = p1.isSettled()
    }

    /**
     * Error becomes a notification action with no value, and Empty becomes a Unit value; any other
     * Result throws IllegalStateException.
     */
    private object ResultStateMapper : Function1<Result<*>, ValueWithAction<Unit>> {
        override fun invoke(p1: Result<*>): ValueWithAction<Unit> = when (p1) {
            is Result.Error ->
                ValueWithAction(action = NotificationAction(p1.exception, ActionType.Error))
            is Result.Empty ->
                ValueWithAction(value = Unit)
            else -> throw IllegalStateException()
        }
    }
}
