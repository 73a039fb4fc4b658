/*
 * Binds one document-type row through an ItemState owned by the holder. bind sets the state as the
 * view model, updates it from the section, then runs the pending bindings.
 */
package hu.selvira.swisscare.story.claims.step_documents.adapter

import androidx.recyclerview.widget.RecyclerView

import hu.selvira.swisscare.databinding.StepDocumentsBindingBase
import hu.selvira.swisscare.ui.ClaimsDocumentSection

class TypeViewHolder(private val binding: StepDocumentsBindingBase) : RecyclerView.ViewHolder(binding.root) {

    private val state = ItemState()

    fun bind(type: ClaimsDocumentSection, onClick: (() -> Unit)?) {
        binding.setViewModel(state)
        // The same state is reused on each rebind, so the previous callback is replaced, and null
        // clears it.
        state.update(type, onClick)
        binding.executePendingBindings()
    }

}
