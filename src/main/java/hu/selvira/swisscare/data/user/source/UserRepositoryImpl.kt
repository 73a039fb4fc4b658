/*
 * Combines a remote and a cached user source. A forced load fetches, saves and falls back to the
 * cache, while a plain load reads only the cache. Every successful save, including the one after a
 * fetch, also sets the user id as a Crashlytics key. Callers therefore always receive the user as
 * the local source returned it.
 */
package hu.selvira.swisscare.data.user.source

import app.result.Result
import app.result.flatMapSuspend
import app.result.onSuccessSuspend
import app.result.recoverSuspend
import com.google.firebase.crashlytics.FirebaseCrashlytics
import hu.selvira.swisscare.error.CodedException
import hu.selvira.swisscare.data.user.model.User

class UserRepositoryImpl(
    private val usersRemoteDataSource: RemoteUserRepository,
    private val usersLocalDataSource: CachedUserRepository
) : UserRepository {

    private var isFirstLoad = true

    private suspend fun fetchUserFromRemoteDataSource(): Result<User, CodedException> {
        // loadUser() here uses its default refresh value. The caller receives the saved copy that
        // the local source returned, not the fetched object.
        return usersRemoteDataSource.loadUser().flatMapSuspend { user ->
            saveUser(user)
        }
    }

    override suspend fun saveUser(user: User): Result<User, CodedException> {
        // The Crashlytics userId key is set only after the local save succeeds.
        return usersLocalDataSource.saveUser(user)
            .onSuccessSuspend {
                // it is the user the local save returned, so the key matches what was stored.
                FirebaseCrashlytics.getInstance().setCustomKey("userId", it.id)
            }
    }

    override suspend fun loadUser(forceUpdate: Boolean): Result<User, CodedException> {
        // Without forceUpdate, only the cache is read.
        if (!forceUpdate) {
            return usersLocalDataSource.loadUser()
        }

        // A fetched user is saved locally first; if the fetch or the save fails, the cached user
        // is loaded instead.
        return fetchUserFromRemoteDataSource()
            .recoverSuspend { usersLocalDataSource.loadUser() }
    }

}
