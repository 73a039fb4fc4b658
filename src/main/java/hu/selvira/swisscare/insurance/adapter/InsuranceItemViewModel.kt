/*
 * Exposes one insurance row's title, code, icon and checked flag as observables for data binding.
 * bind chooses the icon: when a checked value is given it shows a selection marker, otherwise it
 * shows the insurance's status icon.
 */
package hu.selvira.swisscare.insurance.adapter

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.core.resource.ResourceHelper
import hu.selvira.swisscare.insurance.Insurance
import hu.selvira.swisscare.insurance.getStatusDrawable

class InsuranceItemViewModel(private val resourceHelper: ResourceHelper) : ViewModel() {
    val titleObservable = ObservableField<String>()
    val iconObservable = ObservableField<Drawable>()
    val descriptionObservable = ObservableField<String>()
    val checkedObservable = ObservableBoolean(false)

    /**
     * A null checked means no selection state: true or false picks the selected or empty selector
     * drawable and sets the flag to match.
     */
    fun bind(insurance: Insurance, checked: Boolean?) {
        titleObservable.set(insurance.name)
        val icon: Drawable
        if (checked != null) {
            if (checked) {
                checkedObservable.set(true)
                icon = resourceHelper.getDrawable(R.drawable.selector_selected)
            } else {
                checkedObservable.set(false)
                icon = resourceHelper.getDrawable(R.drawable.selector_empty)
            }
            iconObservable.set(icon)
        } else {
            // The flag is still cleared here, so a reused row never keeps a tick from an earlier
            // bind.
            checkedObservable.set(false)
            iconObservable.set(resourceHelper.getDrawable(insurance.status.getStatusDrawable()))
        }
        descriptionObservable.set(insurance.code)
    }
}
