/*
 * Holds the observable values for one row, which bind fills from a ClaimType and a selected flag.
 * Every change to subtitle is forwarded to `listener`. That includes the change bind makes itself,
 * which the adapter filters out.
 */
package hu.selvira.swisscare.story.claims.step_type_selector.item

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import hu.selvira.swisscare.claims.ClaimType

class TypeItemModel {

    val title = ObservableField<String>()
    val selectedFlag = ObservableBoolean()
    val subtitle = ObservableField<String>()
    val editable = ObservableBoolean()

    var listener: ((String?) -> Unit)? = null

    fun bind(type: ClaimType, selected: Boolean) {
        title.set(type.name)
        selectedFlag.set(selected)

        // Fires on every later subtitle set, including the one on the next lines.
        subtitle.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                listener?.invoke(subtitle.get())
            }
        })

        // Only isOther types set subtitle; for other types it keeps whatever value it had before.
        if (type.isOther) {
            subtitle.set(type.extraInformation ?: "")
        }

        editable.set(type.isOther)
    }
}
