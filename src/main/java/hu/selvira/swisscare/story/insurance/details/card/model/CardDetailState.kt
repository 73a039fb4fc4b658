/*
 * Holds observable text fields for a card's details that layouts can bind to, plus an optional
 * retry callback that invokeRetry runs; it does nothing when none was passed.
 */
package hu.selvira.swisscare.story.insurance.details.card.model

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import hu.selvira.swisscare.insurance.Insurance

class CardDetailState(
    private val onRetry: (() -> Unit)? = null
) {

    private val insuranceLiveData = MutableLiveData<Insurance>()

    val insurance = ObservableField<String>()

    val cardName = ObservableField<String>()

    val cardNumber = ObservableField<String>()

    val cardExpiry = ObservableField<String>()

    val cardStatus = ObservableField<String>()

    fun invokeRetry() {
        onRetry?.invoke()
    }
}
