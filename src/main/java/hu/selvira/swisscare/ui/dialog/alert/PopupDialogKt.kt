/*
 * Helpers for PopupDialog: inflating layouts with the dialog's context, checking and applying
 * text-or-resource pairs, and turning a NotificationAction into a configured dialog that is then
 * shown. showNotificationDialog fills the title, description, buttons and type from the action.
 * For a session expiration it then replaces the primary click handler.
 */
package hu.selvira.swisscare.ui.dialog.alert

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.extensions.getStringRes
import hu.selvira.swisscare.interactor.user.UserApi
import hu.selvira.swisscare.network.NotificationAction
import hu.selvira.swisscare.story.auth.startLoginScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun PopupDialog.inflateLayout(@LayoutRes layoutRes: Int): View {
    // With a null parent and attachToRoot false, the view comes back unattached, and its root
    // element's layout_ attributes are not turned into layout params.
    return LayoutInflater
        .from(getWindowContext()).inflate(
            layoutRes,
            null, false)
}

/**
 * The method name is used only in the message: for example, title with both values null throws
 * "title: You must specify…".
 */
fun requireTextOrResource(method: String, text: Any?, @StringRes textRes: Int?) {
    if (textRes == null && text == null) {
        throw IllegalArgumentException("$method: You must specify a resource ID or literal value")
    }
}

fun PopupDialog.setTextOrResource(
    textView: TextView, @StringRes textRes: Int?, text: CharSequence?
) {
    // The literal wins over the resource. If both are null, default_fallback is shown; for
    // example, a resource id plus "Hi" displays "Hi".
    textView.text = text ?: getWindowContext().getStringRes(textRes ?: R.string.default_fallback)
}

internal fun PopupDialog.showNotificationDialog(
    action: NotificationAction
): PopupDialog {
    // With no titleId, the type's default title resource is used; a literal title still takes
    // precedence.
    this.setTitleText(action.titleId ?: action.type.defaultTitleRes, action.title)
    // If both message fields are missing, a generic error string is shown instead of letting
    // setDescription throw.
    if (action.messageId == null && action.message == null) {
        this.setDescription(R.string.error_unknown)
    } else {
        this.setDescription(action.messageId, action.message)
    }
    this.withCanceledOnTouchOutside(action.type.cancelOnOutsideTouch)
        .withCancelable(action.type.cancelable)
        .setPrimaryAction { action.primaryAction?.onClick?.invoke() }
        .setPrimaryLabel(
            action.primaryAction?.labelId ?: action.type.defaultPrimaryLabelRes,
            action.primaryAction?.text)
        .setSecondaryAction { action.secondaryAction?.onClick?.invoke() }
        .setSecondaryLabel(action.secondaryAction?.labelId, action.secondaryAction?.text)
        .apply {
            // A ternaryAction needs a vertical dialog, because setTertiaryLabel throws in the
            // simple layout.
            action.ternaryAction?.let {
                this.setTertiaryAction { it.onClick?.invoke() }
                    .setTertiaryLabel(it.labelId, it.text)
            }
        }
        .setDialogType(action.type.dialogType)
    // On session expiration the primary action calls the user API, then opens the login screen
    if (action.isSessionExpiration) {
        // This replaces the listener set above, so for a session expiration the action's own
        // primary onClick is not called.
        setPrimaryAction {
            // The coroutine runs on the main thread and is not tied to the dialog's or activity's
            // lifetime. The login screen starts after refreshToken returns.
            GlobalScope.launch(Dispatchers.Main) {
                getKoin().get<UserApi>().refreshToken()
                this@showNotificationDialog.context.startLoginScreen()
            }
        }
    }
    // Shown only after every setter has run, so the dialog appears fully configured.
    show()
    return this
}
