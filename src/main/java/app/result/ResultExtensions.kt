/*
 * Suspend-aware combinators over Result. Each one branches on Success or Failure, so exactly one
 * lambda runs and the other side passes through. A Failure is rebuilt rather than reused wherever
 * the success type changes. Because the functions are inline, the suspend lambdas run in the
 * caller's coroutine. Nothing here catches exceptions, so a lambda that throws propagates instead
 * of becoming a Failure. Calls chain left to right, as in UserRepositoryImpl: flatMapSuspend, then
 * onSuccessSuspend, then recoverSuspend.
 */
package app.result

/** Maps the success value; a failure passes through. */
suspend inline fun <V, E : Exception, R : Any> Result<V, E>.mapSuspend(transform: suspend (V) -> R): Result<R, E> =
    when (this) {
        is Result.Success -> Result.Success(transform(value))
        is Result.Failure -> Result.Failure(error)
    }

/** Chains another result on success; a failure passes through. */
suspend inline fun <V, E : Exception, R> Result<V, E>.flatMapSuspend(transform: suspend (V) -> Result<R, E>): Result<R, E> =
    when (this) {
        is Result.Success -> transform(value)
        is Result.Failure -> Result.Failure(error)
    }

/** Maps the error; a success passes through. */
suspend inline fun <V, E : Exception, E2 : Exception> Result<V, E>.mapErrorSuspend(transform: suspend (E) -> E2): Result<V, E2> =
    when (this) {
        is Result.Success -> this
        is Result.Failure -> Result.Failure(transform(error))
    }

/** Runs the block with the success value and returns the same result. */
suspend inline fun <V, E : Exception> Result<V, E>.onSuccessSuspend(block: suspend (V) -> Unit): Result<V, E> {
    // The block's return value is ignored; only an exception it throws changes the flow.
    if (this is Result.Success) block(value)
    // Returning the same instance keeps chaining possible after the side effect.
    return this
}

/** Runs the block with the error and returns the same result. */
suspend inline fun <V, E : Exception> Result<V, E>.onFailureSuspend(block: suspend (E) -> Unit): Result<V, E> {
    // A Success skips the block entirely.
    if (this is Result.Failure) block(error)
    return this
}

/** On failure, returns the result of the block instead. */
suspend inline fun <V, E : Exception> Result<V, E>.recoverSuspend(block: suspend (E) -> Result<V, E>): Result<V, E> =
    when (this) {
        is Result.Success -> this
        is Result.Failure -> block(error)
    }
