/*
 * Turns a customer and an insurance into the observable values a card layout binds to, and opens a
 * map for the stored address. bind chooses between two sets of sources, depending on whether the
 * customer has both a social number and a suffix.
 */
package hu.selvira.swisscare.story.insurance.details.card.model

import android.content.Context
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import hu.selvira.swisscare.extensions.formatDateGmt
import hu.selvira.swisscare.core.resource.MapLauncher
import hu.selvira.swisscare.customer.Customer
import hu.selvira.swisscare.customer.socialNumberPrefix
import hu.selvira.swisscare.customer.socialNumberSuffix
import hu.selvira.swisscare.insurance.Insurance
import hu.selvira.swisscare.insurance.getStatusLabel

class CardItemViewModel constructor(private val context: Context) {

    val isSpain = ObservableField<Boolean>()
    val customerPhone = ObservableField<String>()
    val insurancePhone = ObservableField<String>()
    val customerEmail = ObservableInt()
    val notes = ObservableField<String>()
    val customerName = ObservableField<String>()
    val birthDate = ObservableField<String>()
    val insuranceDate = ObservableField<String>()
    val customerAddress = ObservableField<String>()
    val mapAddress = ObservableField<String>()
    val visible = ObservableField<Boolean>()

    fun bind(customer: Customer, insurance: Insurance) {

        // Defaults from the insurance, replaced below by the passport and the social number prefix
        // when the social-number branch is taken.
        var customerPhoneNumber: String? = insurance.code
        var insurancePhoneNumber: String? = insurance.name
        var socialNumber: String? = customer.socialNumber
        // Null when socialNumber is null; otherwise the suffix, which may itself be null.
        var mapAddressData: String? = socialNumber?.let { customer.socialNumberSuffix }

        var spain = false

        if (socialNumber != null && mapAddressData != null) {
            mapAddress.set(mapAddressData)
            insurancePhoneNumber = customer.passport ?: ""
            customerPhoneNumber = customer.socialNumberPrefix ?: ""
            spain = true
        }

        customerPhone.set(customerPhoneNumber)
        insurancePhone.set(insurancePhoneNumber)
        // customerEmail is an ObservableInt and carries the status label value.
        customerEmail.set(insurance.status.getStatusLabel())
        insuranceDate.set(insurance.emergencyPhoneNumber)
        customerAddress.set(insurance.insurerLogo)
        notes.set("${customer.firstName} ${customer.lastName}")
        customerName.set(customer.gender.orEmpty())
        birthDate.set(customer.dob?.formatDateGmt()?.orEmpty())
        isSpain.set(spain)
        // False only on the social-number branch with an empty insurer logo: with spain true and
        // an empty logo it is false, and with any non-empty logo it is true.
        visible.set(if (spain && insurance.insurerLogo.isEmpty()) false else true)
    }

   fun openMap() {
       // Does nothing when no map address has been set.
       mapAddress.get()?.run {
           MapLauncher.openMap(this, context)
       }
   }
}
