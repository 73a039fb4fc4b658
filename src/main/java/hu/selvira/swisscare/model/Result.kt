package hu.selvira.swisscare.model

import hu.selvira.swisscare.error.CodedException

sealed class Result {
    object Loading : Result()
    object Empty : Result()
    class Error(val exception: CodedException) : Result()
    class Success<T : Any>(val data: T) : Result()

    /**
     * Loading is the only state that is not settled.
     */
    fun isSettled() = isSuccessOrEmpty() || isError()

    fun isError() = this is Error

    fun isLoading() = this is Loading

    fun isSuccessOrEmpty() = this is Success<*> || this is Empty

}
