package hu.selvira.swisscare.network.provider.serializer

/**
 * Holds a Boolean that travels as an integer; IntToBoolJsonSerializer does the conversion.
 */
class IntBoolean(
    var realValue: Boolean = false
)
