/*
 * An open exception whose optional message, null by default, goes to NetworkException.
 */
package hu.selvira.swisscare.error

open class BaseFailure(message: String? = null) : NetworkException(message)
