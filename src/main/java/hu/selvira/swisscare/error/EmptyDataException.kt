/*
 * A DataException subtype whose instances always carry a null message.
 */
package hu.selvira.swisscare.error

class EmptyDataException(message: String? = null) : DataException(null)
