/*
 * Contract for reading and writing the user, with each call returning the user or a
 * CodedException.
 */
package hu.selvira.swisscare.data.user.source

import app.result.Result
import hu.selvira.swisscare.error.CodedException
import hu.selvira.swisscare.data.user.model.User

interface UserRepository {
    // Callers that omit the flag refresh.
    suspend fun loadUser(refresh: Boolean = true): Result<User, CodedException>

    suspend fun saveUser(user: User): Result<User, CodedException>
}
