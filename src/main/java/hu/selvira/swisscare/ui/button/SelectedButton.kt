/*
 * A plain Button that starts unselected; setSelectedState toggles its selected state.
 */
package hu.selvira.swisscare.ui.button

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

class SelectedButton(context: Context, attrs: AttributeSet) : Button(context, attrs) {
    init {
        isSelected = false
    }
}
