package hu.selvira.swisscare.interactor.user

import app.result.a
import app.result.d
import app.result.e
import app.result.f
import hu.selvira.swisscare.error.CommunicationFailure
import hu.selvira.swisscare.error.FailureException
import hu.selvira.swisscare.error.NetworkSaveFailure
import hu.selvira.swisscare.data.user.model.User
import hu.selvira.swisscare.data.user.source.UserRepository
import hu.selvira.swisscare.interactor.safeApiCall
import hu.selvira.swisscare.network.api.base.BaseRequestDTO
import hu.selvira.swisscare.network.api.user.UserDTOs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Result operators: e maps the success value, d chains another result, f maps the error.
class UserInteractor(
    private val userService: UserApi,
    private val usersLocalDataSource: UserRepository
) {

    /**
     * Reads the local store only; the success value may be null.
     */
    suspend fun loadStoredUser(): a<User?, FailureException> = usersLocalDataSource.fetchUser()

    suspend fun loadUser(activeToken: String?): a<User, FailureException> {
        val networkResult = withContext(Dispatchers.IO) {
            safeApiCall {
                userService.fetchUser(BaseRequestDTO().toRequestBody()).await()
            }
        }
        return withContext(Dispatchers.IO) {
            // A response with no value, or a user without userId, throws CommunicationFailure and
            // is never saved; any local save error becomes NetworkSaveFailure.
            networkResult
                .e { it.value?.toUser() ?: throw CommunicationFailure() }
                .d {
                    usersLocalDataSource.saveUser(it).f { errorCode ->
                        when (errorCode) {
                            else -> NetworkSaveFailure()
                        }
                    }
                }
        }
    }

    suspend fun loginUser(
        email: String,
        password: String
    ): a<Unit, FailureException> {
        return withContext(Dispatchers.IO) {
            // The response payload is dropped; only success or failure reaches the caller.
            safeApiCall {
                userService.loginRequest(
                    UserDTOs.Request.LoginDTO(email, password).toRequestBody()
                ).await()
            }.e { }
        }
    }

    suspend fun logout(): a<Unit, FailureException> {
        val networkResult = withContext(Dispatchers.IO) {
            safeApiCall {
                userService.logoutRequest(BaseRequestDTO().toRequestBody()).await()
            }
        }
        return withContext(Dispatchers.IO) {
            // refreshToken runs only after the logout request succeeds; a failed request skips it.
            networkResult.e {
                refreshToken()
            }
        }
    }

    suspend fun updateUser(user: User): a<User, FailureException> {
        val networkResult = withContext(Dispatchers.IO) {
            safeApiCall {
                userService.updateUser(UserDTOs.Request.UpdateUserDTO(user).toRequestBody()).await()
            }
        }
        return withContext(Dispatchers.IO) {
            // Same rule as loadUser: only a user with an id is saved, and every save error maps to
            // NetworkSaveFailure.
            networkResult
                .e { it.value?.toUser() ?: throw CommunicationFailure() }
                .d {
                    usersLocalDataSource.saveUser(it).f { NetworkSaveFailure() }
                }
        }
    }

    suspend fun resetPassword(email: String): a<Unit, FailureException> {
        TODO("Not yet implemented")
    }

}

/**
 * Returns null when userId is null, so a user is never built without an id; the interactor's
 * callers turn that null into CommunicationFailure.
 */
fun UserDTOs.UserDTO.toUser(): User? {
    return this.run {
        userId?.let { userId ->
            User(
                userId = userId,
                displayName = displayName,
                email = email,
                birthDate = birthDate,
                phoneNumber = phoneNumber
            )
        }
    }
}
