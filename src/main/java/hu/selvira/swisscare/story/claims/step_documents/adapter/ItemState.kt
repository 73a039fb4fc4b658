package hu.selvira.swisscare.story.claims.step_documents.adapter

import hu.selvira.swisscare.ui.ClaimsDocumentSection

class ItemState(typeId: Int = 0, allowDelete: Boolean = false, private var onClick: (() -> Unit)? = null) {

    var typeId: Int = typeId
        private set

    var allowDelete: Boolean = allowDelete
        private set

    fun hasCallback() = onClick != null

    /**
     * Overwrites every field, so a null onClick clears the previous row's callback and hasCallback
     * becomes false.
     */
    fun update(type: ClaimsDocumentSection, onClick: (() -> Unit)?) {
        this.typeId = type.getTitleResId()
        this.allowDelete = type.isMandatory()
        this.onClick = onClick
    }

    fun runCallback() {
        onClick?.invoke()
    }

}
