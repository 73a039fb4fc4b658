/*
 * Holds one Customer in a LiveData and derives each display field from it with mapLiveData, so
 * every field updates when setCustomer posts a new customer. No field emits until the first
 * customer arrives.
 */
package hu.selvira.swisscare.story.insurance.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import hu.selvira.swisscare.extensions.mapLiveData
import hu.selvira.swisscare.customer.Customer

class CustomerViewModel : ViewModel() {

    private val customerData = MutableLiveData<Customer>()

    val displayName = customerData.mapLiveData {
        // Company customers show only companyName; others show first and last name joined by one
        // space, so first "A" and last "B" give "A B".
        if (it.isCompany) it.companyName else it.firstName + " " + it.lastName
    }

    val address = customerData.mapLiveData {
        it.addressLine1 + " " + it.addressLine2
    }

    val zip = customerData.mapLiveData {
        it.zipCode
    }

    val city = customerData.mapLiveData {
        it.city
    }

    val country = customerData.mapLiveData {
        it.country
    }

    val phone = customerData.mapLiveData {
        it.phone
    }

    fun setCustomer(customer: Customer) {
        // postValue delivers on the main thread later, so this may be called from a background
        // thread; if several posts come before delivery, only the last one reaches the observers.
        customerData.postValue(customer)
    }

}
