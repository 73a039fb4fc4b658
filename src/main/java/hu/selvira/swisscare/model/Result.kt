/*
 * Models four outcomes (loading, empty, error, success) with predicates that group them.
 */
package hu.selvira.swisscare.model

import hu.selvira.swisscare.error.CodedException

sealed class Result<out T> {
    object Loading : Result<Nothing>()
    object Empty : Result<Nothing>()
    class Error(val exception: CodedException) : Result<Nothing>()
    class Success<T : Any>(val data: T) : Result<T>()

    /**
     * Settled covers every state except Loading: Success, Empty or Error.
     */
    fun isSettled() = isSuccessOrEmpty() || isError()

    fun isError() = this is Error

    fun isLoading() = this is Loading

    fun isSuccessOrEmpty() = this is Success<*> || this is Empty

}
