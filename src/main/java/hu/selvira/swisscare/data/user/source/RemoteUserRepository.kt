/*
 * Fetches the user from the server. refresh defaults to true, so a call with no arguments passes
 * true.
 */
package hu.selvira.swisscare.data.user.source

import app.result.Result
import hu.selvira.swisscare.error.CodedException
import hu.selvira.swisscare.data.user.model.User

/**
 * The remote user repository only loads; saving is local.
 */
interface RemoteUserRepository {
    suspend fun loadUser(refresh: Boolean = true): Result<User, CodedException>
}
