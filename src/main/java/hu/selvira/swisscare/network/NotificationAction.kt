package hu.selvira.swisscare.network

import hu.selvira.swisscare.auth.SessionExpiredException
import hu.selvira.swisscare.error.CodedException
import hu.selvira.swisscare.error.FailureException

class NotificationAction constructor(type: ActionType, exception: Exception? = null) {

    private var exception: Exception? = null
    private var message: String? = null
    private var messageId: Int? = null
    private var title: String? = null
    private var titleId: Int? = null
    private var primaryAction: Action? = null
    private var secondaryAction: Action? = null
    private var ternaryAction: Action? = null
    private var type: ActionType
    private var isSessionExpiration: Boolean = false
    private var isCancellable = true
    private var isCancellableOutside = true

    /**
     * Delegating to this(type) runs init with a null exception first; this body then overwrites
     * it.
     */
    constructor(exception: CodedException, type: ActionType) : this(type) {
        this.exception = exception
        // message is only filled here; the primary constructor leaves it null even when given an
        // exception.
        this.message = exception.message
        // The safe cast yields null for other exception types, so the flag stays false unless the
        // failure is a SessionExpiredException.
        if ((exception as? FailureException)?.failure is SessionExpiredException) {
            setSessionExpiration(true)
        }
    }

    /**
     * Assigns type, which has no initializer and must be set before construction ends.
     */
    init {
        this.exception = exception
        this.type = type
    }

    fun getMessage() = message

    fun getMessageId() = messageId

    fun getPrimaryAction() = primaryAction

    fun getSecondaryAction() = secondaryAction

    fun getTernaryAction() = ternaryAction

    fun getTitle() = title

    fun getTitleId() = titleId

    fun getType() = type

    fun isSessionExpiration() = isSessionExpiration

    fun setMessageId(messageId: Int?) {
        this.messageId = messageId
    }

    fun setPrimaryAction(primaryAction: Action?) {
        this.primaryAction = primaryAction
    }

    fun setSecondaryAction(secondaryAction: Action?) {
        this.secondaryAction = secondaryAction
    }

    fun setSessionExpiration(isSessionExpiration: Boolean) {
        this.isSessionExpiration = isSessionExpiration
    }

    fun setTernaryAction(ternaryAction: Action?) {
        this.ternaryAction = ternaryAction
    }

    fun setTitleId(titleId: Int?) {
        this.titleId = titleId
    }

    fun setType(type: ActionType) {
        this.type = type
    }
}
