package hu.selvira.swisscare.extensions

/**
 * Returns null if any argument is null or if block itself returns null, and callers cannot tell
 * these cases apart.
 */
fun <T1, T2, T3, T4, R> letAllNotNull(a: T1?, b: T2?, c: T3?, d: T4?, block: (T1, T2, T3, T4) -> R?): R? {
    return if (a != null && b != null && c != null && d != null) {
        block(a, b, c, d)
    } else {
        null
    }
}
