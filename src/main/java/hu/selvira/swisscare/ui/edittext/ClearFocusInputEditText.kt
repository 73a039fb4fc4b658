/*
 * Text input field that gives up focus when the back key is released before the IME handles it,
 * and opts out of autofill.
 */
package hu.selvira.swisscare.ui.edittext

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.KeyEvent
import com.google.android.material.textfield.TextInputEditText

class ClearFocusInputEditText(context: Context, attributeSet: AttributeSet) :
    TextInputEditText(context, attributeSet) {

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Available from API 26; excludes this view and its descendants from autofill.
            importantForAutofill = IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
        }
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        if (event?.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            clearFocus()
        }
        return super.onKeyPreIme(keyCode, event)
    }
}
