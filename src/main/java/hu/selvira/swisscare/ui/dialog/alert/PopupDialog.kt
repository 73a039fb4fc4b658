/*
 * Builds a styled alert dialog from a root layout, into whose content container either the
 * vertical or the simple action layout is inserted. The choice is fixed by the constructor's
 * vertical flag. The button properties re-resolve their views by id on every access, so the same
 * property maps to different ids in each layout. Each setter returns the dialog for chaining, and
 * setDialogType recolours or hides parts of the views that are already in place. Labels need a
 * resource or a literal. The tertiary action exists only in the vertical layout.
 */
package hu.selvira.swisscare.ui.dialog.alert

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.StringRes
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.extensions.getColorCompat
import hu.selvira.swisscare.extensions.getDrawableCompat
import hu.selvira.swisscare.ui.dialog.alert.model.DialogType
import org.koin.core.KoinComponent

class PopupDialog(private val windowContext: Context, private val vertical: Boolean = false) : Dialog(windowContext), KoinComponent {

    /**
     * Inflated during property initialisation, before init runs; inflateLayout reads
     * windowContext, which the constructor has already set.
     */
    private val rootView =
        inflateLayout(R.layout.popup_dialog_root)

    /**
     * This getter calls the dialog's findViewById, so it works only after init has called
     * setContentView.
     */
    private val primaryButton: Button
        get() = if (vertical) findViewById(R.id.verticalActionPrimary)
                        else findViewById(R.id.dialogActionPrimaryAction)

    private val secondaryButton: Button
        get() = if (vertical) findViewById(R.id.verticalActionSecondary1)
                        else findViewById(R.id.dialogActionSecondaryAction)

    // Third button, only present in the vertical layout
    private val cancelPendingCallbacks: Button?
        get() = if (vertical) findViewById(R.id.verticalActionSecondary2)
                        else null

    init {
        setContentView(rootView)
        rootView.findViewById<LinearLayout>(R.id.dialogContentContainer)
            .addView(
                inflateLayout(
                    if (vertical)
                        R.layout.popup_dialog_vertical
                    else
                        R.layout.popup_dialog_simple
                )
            )
        // A transparent window background lets the layout's own shaped background show without a
        // rectangular frame.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    /**
     * Error and Success hide the secondary button and, where present, the divider, leaving one
     * full-width primary action.
     */
    fun setDialogType(dialogType: DialogType): PopupDialog = apply {
        // Styling changes the current views, so a later label call keeps the colours but a later
        // background change would override them.
        when (dialogType) {
            DialogType.Error -> {
                val redColor = windowContext.getColorCompat(R.color.applicationRed)
                secondaryButton.visibility = View.GONE
                // The ?. makes a missing divider a no-op instead of a crash.
                findViewById<View>(R.id.dialogActionDivider)?.visibility = View.GONE
                primaryButton
                    .background = windowContext.getDrawableCompat(R.drawable.background_dialog_primary_action_full_error)
                findViewById<View>(R.id.dialogHeader).setBackgroundColor(redColor)
                findViewById<ImageView>(R.id.dialogIcon)
                    .setImageResource(R.drawable.ic_alert_close)
                findViewById<ImageView>(R.id.dialogIcon)
                    .setColorFilter(redColor)
            }
            DialogType.Success -> {
                secondaryButton.visibility = View.GONE
                findViewById<View>(R.id.dialogActionDivider)?.visibility = View.GONE
                primaryButton
                    .background = windowContext.getDrawableCompat(R.drawable.background_dialog_primary_action_full)
            }
            DialogType.Warning -> {
                val orangeColor = windowContext.getColorCompat(R.color.applicationOrange)
                val orangeColorLight = windowContext.getColorCompat(R.color.applicationOrangeLight)
                val background = primaryButton.background
                // The colour is applied only to a GradientDrawable background; any other drawable
                // stays as is, while the text still turns white.
                if (background is GradientDrawable) {
                    background.setColor(orangeColor)
                }
                secondaryButton.setTextColor(orangeColor)
                primaryButton.setTextColor(windowContext.getColorCompat(R.color.colorWhite))
                cancelPendingCallbacks?.setTextColor(orangeColor)
                findViewById<ImageView>(R.id.dialogIcon)
                    .setImageResource(R.drawable.ic_alert_exclamation_mark)
                findViewById<ImageView>(R.id.dialogIcon)
                    .setColorFilter(orangeColor)
                // Only the simple layout's divider is recoloured in Warning.
                if (!this.vertical)
                findViewById<View>(R.id.dialogActionDivider)
                    .setBackgroundColor(orangeColorLight)
            }
        }
    }

    fun withCanceledOnTouchOutside(canceledOnTouchOutside: Boolean) = apply {
        setCanceledOnTouchOutside(canceledOnTouchOutside)
    }

    fun withCancelable(cancelable: Boolean) = apply {
        setCancelable(cancelable)
    }

    fun getWindowContext(): Context = windowContext

    /**
     * Throws if both arguments are null; when both are given, the literal text wins.
     */
    fun setTitleText(
        @StringRes textRes: Int?, text: String?
    ): PopupDialog = apply {
        requireTextOrResource("title", text, textRes)
        setTextOrResource(rootView.findViewById(R.id.dialogTitleText), textRes, text)
    }

    fun setDescription(
        @StringRes textRes: Int? = null, text: String? = null
        ): PopupDialog = apply {
        requireTextOrResource("message", text, textRes)
        setTextOrResource(rootView.findViewById(R.id.dialogDescriptionText), textRes, text)
    }

    fun setPrimaryAction(
        listener: (() -> Unit)?
    ) = apply {
        // The dialog is dismissed before the listener runs, and it is dismissed even when the
        // listener is null.
        primaryButton.setOnClickListener {
            dismiss()
            listener?.invoke()
        }
    }

    fun setPrimaryLabel(
        @StringRes textRes: Int?, text: String?
    ) = apply {
        requireTextOrResource("primaryAction", text, textRes)
        setTextOrResource(primaryButton, textRes, text)
    }

    fun setSecondaryAction(
        listener: (() -> Unit)?
    ) = apply {
        secondaryButton.setOnClickListener {
            dismiss()
            listener?.invoke()
        }
    }

    fun setSecondaryLabel(
        @StringRes textRes: Int?, text: String?
        ) = apply {
        // Unlike the primary label, this label is optional: when both arguments are null, the
        // layout's own text stays.
        if (textRes != null || text != null) {
            setTextOrResource(secondaryButton, textRes, text)
        }
    }

    fun setTertiaryAction(
        listener: (() -> Unit)?
    ) = apply {
        // In the simple layout the button is null, so no listener is attached.
        cancelPendingCallbacks?.setOnClickListener {
            dismiss()
            listener?.invoke()
        }
    }

    fun setTertiaryLabel(
        @StringRes textRes: Int?, text: String?
    ) = apply {
        // Throws in the simple layout even when both arguments are null; in the vertical layout,
        // both null leaves the text unchanged.
        if (vertical) {
            cancelPendingCallbacks?.let {
                if (textRes != null || text != null) {
                    setTextOrResource(it, textRes, text)
                }
            }
        } else {
            throw IllegalStateException("Ternary action has vertical layouts only")
        }
    }
}
