/*
 * Holds either a success value or a typed exception. fold runs the matching suspend handler, and
 * getValueOrNull gives the value or null.
 */
package app.result

sealed class Result<out V, out E : Exception> {
  class Success<V : Any>(val value: V) : Result<V, Nothing>() {
    override fun getValueOrNull(): V = value

    /**
     * Equality and hash depend only on the wrapped value, so two Success instances with equal
     * values are equal.
     */
    override fun equals(other: Any?): Boolean = other is Success<*> && value == other.value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = "[Success: $value]"
  }

  class Failure<V, E : Exception>(val error: E) : Result<V, E>() {
    override fun getValueOrNull(): V? = null

    override fun equals(other: Any?): Boolean = other is Failure<*, *> && error == other.error
    override fun hashCode(): Int = error.hashCode()
    override fun toString(): String = "[Failure: $error]"
  }

  abstract fun getValueOrNull(): V?

  suspend inline fun <X> fold(
    onSuccess: suspend (value: V) -> X,
    onFailure: suspend (error: E) -> X,
  ): X {
    return when (this) {
      is Success -> onSuccess(value)
      is Failure -> onFailure(error)
    }
  }

  companion object {
    fun <V : Any> success(v: V) = Success(v)
    /**
     * V is Nothing, and because Result is covariant in V, the failure fits any Result<V, E>.
     */
    fun <E : Exception> failure(ex: E) = Failure<Nothing, E>(ex)
  }
}
