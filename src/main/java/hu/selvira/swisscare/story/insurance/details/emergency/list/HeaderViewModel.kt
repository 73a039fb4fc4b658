/*
 * Keeps the header name in an observable field that the header layout reads.
 */
package hu.selvira.swisscare.story.insurance.details.emergency.list

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

class HeaderViewModel : ViewModel() {

    val name = ObservableField<String>()

    fun setName(name: String) {

        this.name.set(name)

    }

}
