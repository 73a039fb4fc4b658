package hu.selvira.swisscare.interactor.user

import app.result.Result
import app.result.flatMapSuspend
import app.result.mapSuspend
import hu.selvira.swisscare.error.CommunicationFailure
import hu.selvira.swisscare.error.FailureException
import hu.selvira.swisscare.customer.Customer
import hu.selvira.swisscare.data.database.AppDatabase
import hu.selvira.swisscare.data.user.model.User
import hu.selvira.swisscare.data.user.source.CachedUserRepository
import hu.selvira.swisscare.auth.BaseInteractor
import hu.selvira.swisscare.network.api.base.BaseRequestDTO
import hu.selvira.swisscare.network.api.user.UserDTOs.Request.ChangePasswordDTO
import hu.selvira.swisscare.network.api.user.UserDTOs.Request.ChangeUserInformation
import hu.selvira.swisscare.network.api.user.UserDTOs.Request.Check2FACode
import hu.selvira.swisscare.network.api.user.UserDTOs.Request.LoginDTO
import hu.selvira.swisscare.network.api.user.UserDTOs.Request.ForgotPasswordDTO
import hu.selvira.swisscare.network.api.user.UserService
import hu.selvira.swisscare.state.cache.AuthStorage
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
    override suspend fun clearCache(): Result<Unit, FailureException> =
        withContext(appExecutors.networkContext)
        {
            safeApiCall {
                userService.logout(BaseRequestDTO().params).await()
            }
        }.run()
        {
            // The stored credentials and cached users are cleared after the logout request, on
            // ioContext.
            withContext(appExecutors.ioContext)
            {
                mapSuspend {
                    authStorage.clear()
                    usersLocalDataSource.clearAll()
                }
            }
        }

    override suspend fun login(email: String): Result<Unit, FailureException> =
        withContext(appExecutors.networkContext)
        {
            // Callers get Unit; the response body is not passed on.
            safeApiCall { userService.forgotPassword(ForgotPasswordDTO(email).params).await() }.mapSuspend { }
        }

    override suspend fun updateEmail(oldPassword: String, newPassword: String): Result<Unit, FailureException> =
        withContext(appExecutors.networkContext)
        {
            safeApiCall { userService.changePassword(ChangePasswordDTO(oldPassword, newPassword).params).await() }.mapSuspend { }
        }

    override suspend fun updateAddress(
        customer: Customer,
        address: Customer
    ): Result<User, FailureException> =
        withContext(appExecutors.networkContext)
        {
            // The customer goes to the policyholder address and the address customer to the
            // correspondence address.
            safeApiCall { userService.editClientPHAddress(ChangeUserInformation(customer).params).await() }.flatMapSuspend {
                safeApiCall { userService.editClientCRAddress(ChangeUserInformation(address).params).await() }
            }.flatMapSuspend {
                // Re-read the user, which holds both addresses
                safeApiCall { userService.getProfile(BaseRequestDTO().params).await() }.mapSuspend { dto ->
                    UserMappingKt.toUser(dto.value ?: throw CommunicationFailure())
                }
            }
        }.run {
            withContext(appExecutors.ioContext)
            {
                mapSuspend { user ->
                    usersLocalDataSource.saveUser(user)
                    user
                }
            }
        }

    override suspend fun changePassword(
        email: String,
        password: String
    ): Result<Unit, FailureException> =
        withContext(appExecutors.networkContext)
        {
            safeApiCall { userService.login(LoginDTO(email, password).params).await() }.mapSuspend { }
        }

    // Unlike logout, this never calls the server; it only resets local state.
    override suspend fun refreshToken()
    {
        withContext(appExecutors.ioContext) {
            // Close the current session scope and open a fresh one
            getKoin().getOrCreateScope("UserSession", named("UserSession")).close()
            getKoin().getOrCreateScope("UserSession", named("UserSession"))
            // The database is taken from the root scope, so closing the session scope does not
            // affect it.
            getKoin().get<AppDatabase>().clearAllTables()
            authStorage.clear()
        }
    }

    override suspend fun fetchCurrentUser(): Result<User, FailureException> =
        withContext(appExecutors.networkContext)
        {
            safeApiCall {  userService.getProfile(BaseRequestDTO().params).await()  }
        }.run {
            withContext(appExecutors.ioContext)
            {
                mapSuspend { response ->
                    val dto = response.value ?: throw CommunicationFailure()
                    usersLocalDataSource.saveUser(UserMappingKt.toUser(dto))
                    UserMappingKt.toUser(dto)
                }
            }
        }

    override suspend fun createUser(
        code: String,
        token: String,
        userId: String
    ): Result<User, FailureException> =
        withContext(appExecutors.networkContext)
        {
            // The token and userId are passed through from the earlier login step, together with
            // the code the user entered.
            safeApiCall { userService.login2fa(Check2FACode(token, userId, code).params).await() }
                .mapSuspend { dto ->
                    (dto.value ?: throw CommunicationFailure()).authToken
                }.flatMapSuspend { accessToken ->
                    authStorage.fetchPage(accessToken)
                    safeApiCall {
                        println("Authorization sucessfull!")
                        userService.getProfile(BaseRequestDTO().params).await()
                    }.mapSuspend { dto -> UserMappingKt.toUser(dto.value ?: throw CommunicationFailure()) }
                }
        }
}
