/*
 * Pairs each dialog kind with fixed defaults. Error and Success both use the ok label and can be
 * cancelled or closed by an outside touch, while AckWarning sets both of these flags to false.
 */
package hu.selvira.swisscare.network

import com.swisscare.myswisscare.R
import hu.selvira.swisscare.ui.dialog.alert.model.DialogType

/** The kind of a dialog: its default title and button, whether it can be dismissed, its look. */
enum class ActionType(
    val defaultTitleRes: Int,
    val defaultPrimaryLabelRes: Int,
    val cancelable: Boolean,
    val cancelOnOutsideTouch: Boolean,
    val dialogType: DialogType
) {
    Error(R.string.dialog_title_error, R.string.action_default_ok, true, true, DialogType.Error),
    Success(R.string.dialog_title_success, R.string.action_default_ok, true, true, DialogType.Success),
    AckWarning(R.string.dialog_title_warning, R.string.action_default_ok, false, false, DialogType.Warning)
}
