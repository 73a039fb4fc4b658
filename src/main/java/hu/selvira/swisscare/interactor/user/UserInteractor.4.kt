package hu.selvira.swisscare.interactor.user

import app.result.a
import app.result.d
import app.result.e
import hu.selvira.swisscare.error.FailureException
import hu.selvira.swisscare.customer.Customer
import hu.selvira.swisscare.data.database.AppDatabase
import hu.selvira.swisscare.data.user.model.User
import hu.selvira.swisscare.data.user.source.CachedUserRepository
import hu.selvira.swisscare.auth.BaseInteractor
import hu.selvira.swisscare.network.api.user.UserDTOs.ChangePasswordDTO
import hu.selvira.swisscare.network.api.user.UserDTOs.CheckCodeRequestDto
import hu.selvira.swisscare.network.api.user.UserDTOs.LoginDTO
import hu.selvira.swisscare.network.api.user.UserDTOs.PasswordResetDTO
import hu.selvira.swisscare.network.api.user.UserDTOs.UserDTO
import hu.selvira.swisscare.network.api.user.UserService
import hu.selvira.swisscare.storage.auth.AuthStorage
import hu.selvira.swisscare.coroutines.CoroutineContexts
import kotlinx.coroutines.withContext
import org.koin.core.KoinComponent
import org.koin.core.qualifier.named

/**
 * Network calls run on networkContext inside safeApiCall; writes to local storage run on
 * ioContext, after the network result is back.
 */
public class UserInteractor(
    private val appExecutors: CoroutineContexts,
    private val usersLocalDataSource: CachedUserRepository,
    private val userService: UserService,
    private val authStorage: AuthStorage
) : BaseInteractor(), UserApi, KoinComponent
{
    override suspend fun logout(): a<Unit, FailureException> =
        withContext(appExecutors.networkContext)
        {
            safeApiCall {
                userService.logout()
            }
        }.run()
        {
            // The stored credentials and cached users are cleared after the logout request, on
            // ioContext.
            withContext(appExecutors.ioContext)
            {
                e {
                    authStorage.clear()
                    usersLocalDataSource.clearAll()
                }
            }
        }

    override suspend fun forgotPassword(email: String): a<Unit, FailureException> =
        withContext(appExecutors.networkContext)
        {
            // Callers get Unit; the response body is not passed on.
            safeApiCall { userService.startPasswordReset(PasswordResetDTO(email)) }.e { }
        }

    override suspend fun changePassword(oldPassword: String, newPassword: String): a<Unit, FailureException> =
        withContext(appExecutors.networkContext)
        {
            safeApiCall { userService.changePassword(ChangePasswordDTO(oldPassword, newPassword)) }.e { }
        }

    override suspend fun updateUser(
        customer: Customer,
        address: Customer
    ): a<User, FailureException> =
        withContext(appExecutors.networkContext)
        {
            // Only the address customer goes to the server. Billing and emergency addresses come
            // from the customer argument, not from the server's reply.
            safeApiCall { userService.updateUser(UserDTO(address)) }.d {
                // Re-read the user and keep the addresses of the given customer
                safeApiCall { userService.getUser() }.e { dto ->
                    val user = dto.toUser()
                    user.copy(
                        customer = user.customer.copy(
                            billingAddress = customer.billingAddress,
                            emergencyAddress = customer.emergencyAddress
                        )
                    )
                }
            }
        }.run {
            withContext(appExecutors.ioContext)
            {
                e { user ->
                    usersLocalDataSource.save(user)
                    user
                }
            }
        }

    override suspend fun loginUser(
        email: String,
        password: String
    ): a<Unit, FailureException> =
        withContext(appExecutors.networkContext)
        {
            safeApiCall { userService.login(LoginDTO(email, password)) }.e { }
        }

    // Unlike logout, this never calls the server; it only resets local state.
    override suspend fun clearUserSession()
    {
        withContext(appExecutors.ioContext) {
            // Close the current session scope and open a fresh one
            getKoin().getOrCreateScope("UserSession", named("UserSession")).close()
            getKoin().getOrCreateScope("UserSession", named("UserSession"))
            // The database is taken from the root scope, so closing the session scope does not
            // affect it.
            getKoin().rootScope.get<AppDatabase>().clearAllTables()
            authStorage.clear()
        }
    }

    override suspend fun loadUser(): a<User, FailureException> =
        withContext(appExecutors.networkContext)
        {
            safeApiCall {  userService.getUser()  }
        }.run {
            withContext(appExecutors.ioContext)
            {
                e { dto ->
                    usersLocalDataSource.save(dto.toUser())
                    dto.toUser()
                }
            }
        }

    override suspend fun check2FACode(
        code: String,
        token: String,
        userId: String
    ): a<User, FailureException> =
        withContext(appExecutors.networkContext)
        {
            // The token and userId are passed through from the earlier login step, together with
            // the code the user entered.
            safeApiCall { userService.checkTwoFACode(CheckCodeRequestDto(token, userId, code)) }
                .e { dto ->
                    dto.token
                }.d { accessToken ->
                    authStorage.saveToken(accessToken)
                    safeApiCall {
                        println("Authorization sucessfull!")
                        userService.getUser()
                    }.e { dto -> dto.toUser() }
                }
        }
}
