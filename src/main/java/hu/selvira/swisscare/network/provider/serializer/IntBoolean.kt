/*
 * Wraps a Boolean so Moshi can map it from a JSON integer.
 */
package hu.selvira.swisscare.network.provider.serializer

class IntBoolean(
    private var realValue: Boolean = false
) {
    fun getRealValue() = realValue
}
