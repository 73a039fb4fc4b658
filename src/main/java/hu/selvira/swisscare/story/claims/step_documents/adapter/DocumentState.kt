/*
 * Holds the file shown for one attached document, which updateFile takes from a DocumentInfo, and
 * passes delete taps on to the given handler.
 */
package hu.selvira.swisscare.story.claims.step_documents.adapter

import java.io.File

import hu.selvira.swisscare.ui.DocumentInfo

class DocumentState(file: File? = null,
                    private val deleteTapHandler: (Int) -> Unit) {

    var file: File? = file
        private set

    fun updateFile(document: DocumentInfo) {
        file = document.attachment.file
    }

    fun deleteTap() {
        // The handler that DocumentViewHolder supplies ignores this -1 argument.
        deleteTapHandler(-1)
    }

}
