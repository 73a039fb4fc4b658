package hu.selvira.swisscare.network.api.base

/** The form-field form of a flag: 1 for true, 0 for false (inverse of IntToBoolJsonSerializer). */
fun Boolean.toIntBoolean(): Int = if (this) 1 else 0
