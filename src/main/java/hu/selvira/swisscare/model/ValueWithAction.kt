/*
 * Pairs an optional value with an optional NotificationAction; both default to null.
 */
package hu.selvira.swisscare.model

import hu.selvira.swisscare.network.NotificationAction

class ValueWithAction<T>(val value: T? = null, val action: NotificationAction? = null)
