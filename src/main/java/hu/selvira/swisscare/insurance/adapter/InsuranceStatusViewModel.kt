package hu.selvira.swisscare.insurance.adapter

import androidx.databinding.k_2
import androidx.lifecycle.ViewModel
import hu.selvira.swisscare.insurance.InsuranceStatus

class InsuranceStatusViewModel: ViewModel() {
    /**
     * Receives the status text each time setStatus runs.
     */
    val statusObservable = k_2()

    fun setStatus(status: InsuranceStatus) {
        statusObservable.q(status.getStatusText())
    }
}
