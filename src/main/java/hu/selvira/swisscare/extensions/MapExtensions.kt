package hu.selvira.swisscare.extensions

/**
 * Also falls back when the key maps to null: mapOf("a" to null).getOrDefaultValue("a", 1) gives 1.
 */
fun <K, V> Map<K, V>.getOrDefaultValue(key: K, defaultValue: V) = this[key] ?: defaultValue
