/*
 * Serves the stored user through the DAO: loads run on the IO context and return the first stored
 * user or an EmptyDataException when none is stored, saves insert and echo the user back, and
 * clearAll runs on the caller's thread.
 */
package hu.selvira.swisscare.data.user.source.local

import app.result.Result
import hu.selvira.swisscare.coroutines.CoroutineContexts
import hu.selvira.swisscare.error.CodedException
import hu.selvira.swisscare.error.EmptyDataException
import hu.selvira.swisscare.data.user.model.User
import hu.selvira.swisscare.data.user.source.CachedUserRepository
import kotlinx.coroutines.withContext

class UsersLocalDataSource(private val appExecutors: CoroutineContexts, private val usersDao: UserDao) :
    CachedUserRepository {
    override suspend fun loadUser(refresh: Boolean): Result<User, EmptyDataException> {
        return withContext(appExecutors.ioContext) {
            val users = usersDao.all
            if (users.isNotEmpty()) {
                // With several stored users, only the first one the DAO returns is used.
                Result.success(users.first())
            } else Result.failure(EmptyDataException())
        }
    }

    override suspend fun saveUser(user: User): Result<User, CodedException> {
        return withContext(appExecutors.ioContext) {
            usersDao.insert(user)
            Result.success(user)
        }
    }

    override fun clearAll() = usersDao.deleteAll()
}
