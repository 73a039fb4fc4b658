/*
 * Holds observable label texts for a card layout and an optional retry callback; invokeRetry does
 * nothing when no callback was given.
 */
package hu.selvira.swisscare.story.insurance.details.card.model

import androidx.databinding.ObservableField

class CardLabelsState(
    private val onRetry: (() -> Unit)? = null
) {

    val header = ObservableField<String>()

    val note = ObservableField<String>()

    val footer = ObservableField<String>()

    val title = ObservableField<String>()

    val subtitle = ObservableField<String>()

    private val label = ObservableField<String>()

    fun invokeRetry() {
        onRetry?.invoke()
    }
}
