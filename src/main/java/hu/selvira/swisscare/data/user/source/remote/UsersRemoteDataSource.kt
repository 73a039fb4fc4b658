/*
 * Fetches the current user from UserApi and turns its failure into an EmptyDataException, so
 * remote and local sources report failures with one error type.
 */
package hu.selvira.swisscare.data.user.source.remote

import app.result.Result
import app.result.mapErrorSuspend
import hu.selvira.swisscare.coroutines.CoroutineContexts
import hu.selvira.swisscare.error.EmptyDataException
import hu.selvira.swisscare.data.user.model.User
import hu.selvira.swisscare.data.user.source.RemoteUserRepository
import hu.selvira.swisscare.interactor.user.UserApi

/**
 * The fetch is not wrapped in a context switch here, although appExecutors is held.
 */
class UsersRemoteDataSource(
    private val appExecutors: CoroutineContexts,
    private val userInteractor: UserApi
) : RemoteUserRepository {

    // Maps the interactor's failure to an EmptyDataException carrying its message.
    override suspend fun loadUser(refresh: Boolean): Result<User, EmptyDataException> =
        userInteractor.fetchCurrentUser().mapErrorSuspend { EmptyDataException(it.failure.message) }
}
