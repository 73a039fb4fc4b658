/*
 * Holds what a notification shows: text or resource ids for title and message, up to three
 * actions, a type, an optional exception and cancellability flags.
 */
package hu.selvira.swisscare.network

import hu.selvira.swisscare.auth.SessionExpiredException
import hu.selvira.swisscare.error.CodedException
import hu.selvira.swisscare.error.FailureException

class NotificationAction constructor(type: ActionType, exception: Exception? = null) {

    var exception: Exception? = null
    var message: String? = null
    var messageId: Int? = null
    var title: String? = null
    var titleId: Int? = null
    var primaryAction: Action? = null
    var secondaryAction: Action? = null
    var ternaryAction: Action? = null
    var type: ActionType
    var isSessionExpiration: Boolean = false
    private var isCancellable = true
    private var isCancellableOutside = true

    /**
     * Copies the exception's message, and sets isSessionExpiration only for a FailureException
     * whose failure is a SessionExpiredException.
     */
    constructor(exception: CodedException, type: ActionType) : this(type) {
        this.exception = exception
        this.message = exception.message
        if ((exception as? FailureException)?.failure is SessionExpiredException) {
            isSessionExpiration = true
        }
    }

    /**
     * Runs before the secondary constructor body, which then replaces the null exception.
     */
    init {
        this.exception = exception
        this.type = type
    }
}
