/*
 * Backs one document-type row. update takes the title resource id, the mandatory flag and the
 * click callback from a ClaimsDocumentSection, and runCallback calls that callback, doing nothing
 * when it is null.
 */
package hu.selvira.swisscare.story.claims.step_documents.adapter

import hu.selvira.swisscare.ui.ClaimsDocumentSection

class ItemState(typeId: Int = 0, mandatory: Boolean = false, private var onClick: (() -> Unit)? = null) {

    var typeId: Int = typeId
        private set

    var mandatory: Boolean = mandatory
        private set

    fun hasCallback() = onClick != null

    fun update(type: ClaimsDocumentSection, onClick: (() -> Unit)?) {
        this.typeId = type.getTitleResId()
        this.mandatory = type.isMandatory()
        this.onClick = onClick
    }

    fun runCallback() {
        onClick?.invoke()
    }

}
