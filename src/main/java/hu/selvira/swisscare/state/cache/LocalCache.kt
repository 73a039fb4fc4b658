/*
 * Declares a cache with a nullable key, a cached flag, and clear and refresh calls.
 */
package hu.selvira.swisscare.state.cache

/**
 * A cache with a key; fetchPage is a suspend function that resumes with Unit.
 */
interface LocalCache {
    val key: String?

    suspend fun fetchPage(str: String)

    val isCached: Boolean

    fun clear()

    fun refresh()
}
