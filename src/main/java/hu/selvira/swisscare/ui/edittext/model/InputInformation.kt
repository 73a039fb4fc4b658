/*
 * Describes one text input: its hint, current text, keyboard settings and optional click and
 * text-change callbacks, which callers fire through the invoke methods.
 */
package hu.selvira.swisscare.ui.edittext.model

import android.text.InputType
import android.view.inputmethod.EditorInfo

data class InputInformation(
    var hint: String,
    var information: String = "",
    val nextFocusId: Int? = null,
    val inputType: Int = InputType.TYPE_CLASS_TEXT,
    val imeOption: Int = EditorInfo.IME_ACTION_NEXT,
    val hasActionIndicator: Boolean = false,
    private val clickHandler: (() -> Unit)? = null,
    private val textChangedHandler: ((String) -> Unit)? = null
) {

    val hasClickHandler: Boolean
        get() {
            return clickHandler != null
        }

    init {
        // Runs only at construction, so a hint assigned later through the var stays as given;
        // copy() runs it again.
        hint = hint.toUpperCase()
    }

    fun invokeClickHandler() {
        clickHandler?.let { it() }
    }

    fun invokeTextChangedHandler(text: String) {
        textChangedHandler?.let { it(text) }
    }
}
