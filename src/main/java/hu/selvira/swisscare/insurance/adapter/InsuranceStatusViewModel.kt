/*
 * Holds the header label as the int from getStatusLabel, observable so the bound header updates
 * whenever setStatus runs.
 */
package hu.selvira.swisscare.insurance.adapter

import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import hu.selvira.swisscare.insurance.InsuranceStatus
import hu.selvira.swisscare.insurance.getStatusLabel

class InsuranceStatusViewModel: ViewModel() {
    val statusObservable = ObservableInt()

    fun setStatus(status: InsuranceStatus) {
        statusObservable.set(status.getStatusLabel())
    }
}
