/*
 * Binds one document row. bind sets the holder's single DocumentState as the view model, updates
 * its file from the DocumentInfo, then runs the pending bindings. Delete taps come back to the
 * caller as the holder's current adapter position.
 */
package hu.selvira.swisscare.story.claims.step_documents.adapter

import androidx.recyclerview.widget.RecyclerView

import hu.selvira.swisscare.databinding.ImageViewBindingBase
import hu.selvira.swisscare.ui.DocumentInfo

class DocumentViewHolder(private val binding: ImageViewBindingBase, deleteTapHandler: (Int) -> Unit) :
        RecyclerView.ViewHolder(binding.root) {

    // The state's position argument is ignored; the holder reports its own adapter position.
    private val documentState = DocumentState(deleteTapHandler = {
        val position = adapterPosition
        if (position != RecyclerView.NO_POSITION) deleteTapHandler(position)
    })

    init {
        // Clips the image to the view's outline shape.
        binding.imageView.clipToOutline = true
    }

    fun bind(document: DocumentInfo) {
        binding.setViewModel(documentState)
        documentState.updateFile(document)
        // Applies the bindings at once instead of deferring them, so a rebound row shows its new
        // file straight away.
        binding.executePendingBindings()
    }

}
