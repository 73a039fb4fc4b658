/*
 * Holds the localized label for one payment status; bindStatus resolves the status text resource
 * through the Context given at construction and publishes it to bound views.
 */
package hu.selvira.swisscare.story.insurance.payment.summary

import android.content.Context

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import hu.selvira.swisscare.extensions.getStringRes
import hu.selvira.swisscare.payment.model.PaymentStatus

class PaymentStatusViewModel(private val context: Context) : ViewModel() {
    val label = ObservableField<String>()

    fun bindStatus(status: PaymentStatus) {
        label.set(context.getStringRes(status.getStatusTextRes()))
    }
}
