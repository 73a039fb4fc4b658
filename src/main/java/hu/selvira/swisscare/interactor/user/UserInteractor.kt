/*
 * Wraps the UserService endpoints in suspend calls that return Result values. Each call passes the
 * retrofit Response through safeApiCall, turns the response value into a User or drops it to Unit,
 * and on some paths saves the user through CachedUserRepository or hands the auth token to
 * AuthStorage. Two styles exist side by side: withContext blocks chained with mapSuspend and
 * flatMapSuspend, and a chain of the private async* extensions (error handler, mapper, flow,
 * server flow). Local session state is torn down by refreshToken, which logout runs only after the
 * server accepts the logout. The nested classes package the address-update steps as callable
 * function objects.
 */
package hu.selvira.swisscare.interactor.user

import app.result.Result
import app.result.flatMapSuspend
import app.result.mapErrorSuspend
import app.result.mapSuspend
import app.result.onSuccessSuspend
import hu.selvira.swisscare.error.CodedException
import hu.selvira.swisscare.error.CommunicationFailure
import hu.selvira.swisscare.error.FailureException
import hu.selvira.swisscare.error.NetworkSaveFailure
import hu.selvira.swisscare.customer.Customer
import hu.selvira.swisscare.data.database.AppDatabase
import hu.selvira.swisscare.data.user.model.User
import hu.selvira.swisscare.data.user.source.CachedUserRepository
import hu.selvira.swisscare.auth.BaseInteractor
import hu.selvira.swisscare.auth.NetworkResponse
import hu.selvira.swisscare.network.api.base.BaseRequestDTO
import hu.selvira.swisscare.network.api.base.BaseResponseDTO
import hu.selvira.swisscare.network.api.user.UserDTOs
import hu.selvira.swisscare.network.api.user.UserDTOs.Request
import hu.selvira.swisscare.network.api.user.UserDTOs.Request.ChangePasswordDTO
import hu.selvira.swisscare.network.api.user.UserDTOs.Request.ChangeUserInformation
import hu.selvira.swisscare.network.api.user.UserDTOs.Request.Check2FACode
import hu.selvira.swisscare.network.api.user.UserDTOs.Request.LoginDTO
import hu.selvira.swisscare.network.api.user.UserDTOs.Request.ForgotPasswordDTO
import hu.selvira.swisscare.network.api.user.UserDTOs.UserDTO
import hu.selvira.swisscare.network.api.user.UserService
import hu.selvira.swisscare.state.cache.AuthStorage
import hu.selvira.swisscare.coroutines.CoroutineContexts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.KoinComponent
import org.koin.core.qualifier.named
import retrofit2.Response

/**
 * In the UserApi calls, network calls run on networkContext inside safeApiCall; writes to local
 * storage run on ioContext, after the network result is back.
 */
public class UserInteractor(
    private val appExecutors: CoroutineContexts,
    private val usersLocalDataSource: CachedUserRepository,
    private val userService: UserService,
    private val authStorage: AuthStorage
) : BaseInteractor(), UserApi, KoinComponent
{
    // Sends the logout request first; only a successful response leads to clearing authStorage and
    // the cached users, so a failed request leaves local data in place.
    override suspend fun clearCache(): Result<Unit, FailureException> =
        withContext(appExecutors.networkContext)
        {
            safeApiCall {
                userService.logout(BaseRequestDTO().params).await()
            }
        }.run()
        {
            // run makes the network Result the receiver, so the mapSuspend below applies to it and
            // the clearing runs only for a success.
            withContext(appExecutors.ioContext)
            {
                mapSuspend {
                    authStorage.clear()
                    usersLocalDataSource.clearAll()
                }
            }
        }

    // Posts the email to the forgotPassword endpoint; the empty mapSuspend block replaces the
    // response body with Unit, so callers learn only success or failure.
    override suspend fun login(email: String): Result<Unit, FailureException> =
        withContext(appExecutors.networkContext)
        {
            safeApiCall { userService.forgotPassword(ForgotPasswordDTO(email).params).await() }.mapSuspend { }
        }

    // Posts both strings as a ChangePasswordDTO and keeps only success or failure.
    override suspend fun updateEmail(oldPassword: String, newPassword: String): Result<Unit, FailureException> =
        withContext(appExecutors.networkContext)
        {
            safeApiCall { userService.changePassword(ChangePasswordDTO(oldPassword, newPassword).params).await() }.mapSuspend { }
        }

    // The three requests run strictly in order, and flatMapSuspend stops at the first failure and
    // returns it. For example, if the policyholder edit succeeds but the correspondence edit
    // fails, the first change is already sent, while no profile is fetched and nothing is saved.
    override suspend fun updateAddress(
        customer: Customer,
        address: Customer
    ): Result<User, FailureException> =
        withContext(appExecutors.networkContext)
        {
            // The customer goes to the policyholder address and the address customer to the
            // correspondence address.
            safeApiCall { userService.editClientPHAddress(ChangeUserInformation(customer).params).await() }.flatMapSuspend {
                // The value of the first call is ignored; only its success lets this request run.
                safeApiCall { userService.editClientCRAddress(ChangeUserInformation(address).params).await() }
            }.flatMapSuspend {
                // Re-read the user, which holds both addresses
                safeApiCall { userService.getProfile(BaseRequestDTO().params).await() }.mapSuspend { dto ->
                    UserMappingKt.toUser(dto.value ?: throw CommunicationFailure())
                }
            }
        }.run {
            // Saving happens only after all three network calls succeed.
            withContext(appExecutors.ioContext)
            {
                mapSuspend { user ->
                    usersLocalDataSource.saveUser(user)
                    // The Result of saveUser is not inspected, so the user is returned as a
                    // success even if the local save reports an error.
                    user
                }
            }
        }

    // Posts the email and password as a LoginDTO to the login endpoint and drops the body.
    override suspend fun changePassword(
        email: String,
        password: String
    ): Result<Unit, FailureException> =
        withContext(appExecutors.networkContext)
        {
            safeApiCall { userService.login(LoginDTO(email, password).params).await() }.mapSuspend { }
        }

    // Runs entirely on ioContext, since it clears every table of the database as well as the
    // stored auth data.
    override suspend fun refreshToken()
    {
        withContext(appExecutors.ioContext) {
            // Close the current session scope and open a fresh one
            getKoin().getOrCreateScope("UserSession", named("UserSession")).close()
            getKoin().getOrCreateScope("UserSession", named("UserSession"))
            // The database is resolved from Koin after the session scope has been reopened.
            getKoin().get<AppDatabase>().clearAllTables()
            authStorage.clear()
        }
    }

    // Fetches the profile, then on ioContext maps and caches it; a network failure skips the save
    // and is returned as is.
    override suspend fun fetchCurrentUser(): Result<User, FailureException> =
        withContext(appExecutors.networkContext)
        {
            safeApiCall {  userService.getProfile(BaseRequestDTO().params).await()  }
        }.run {
            withContext(appExecutors.ioContext)
            {
                mapSuspend { response ->
                    val dto = response.value ?: throw CommunicationFailure()
                    // The Result of saveUser is not checked, and the DTO is mapped a second time
                    // for the returned value.
                    usersLocalDataSource.saveUser(UserMappingKt.toUser(dto))
                    UserMappingKt.toUser(dto)
                }
            }
        }

    // Sends the 2FA check, takes authToken from the response, passes it to authStorage.fetchPage,
    // then fetches the profile. The mapped user is returned without being saved locally. A null
    // response value at either step throws CommunicationFailure.
    override suspend fun createUser(
        code: String,
        token: String,
        userId: String
    ): Result<User, FailureException> =
        withContext(appExecutors.networkContext)
        {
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

    // The response becomes a Result, then a Pair of user and token, then check2FACodeFlow saves
    // the user and stores the token. Errors are cast to FailureException by the default
    // server-flow handler.
    suspend fun check2FACode(username: String, password: String, code: String): Result<User, FailureException> {
        return check2FACodeCall(username, password, code)
            .asyncResultErrorHandler()
            .asyncResultMapper(::check2FACodeResultMapper)
            .asyncResultFlow(::check2FACodeFlow)
            .asyncResultServerFlow()
    }

    private suspend fun check2FACodeCall(username: String, password: String, code: String) =
        userService.login2fa(UserDTOs.Request.Check2FACode(username, password, code).params).await()

    // Throws CommunicationFailure when the response has no value or toUser gives null.
    private fun check2FACodeResultMapper(response: NetworkResponse<UserDTOs.UserDTO>): Pair<User, String> {
        val responseValue = response.value ?: throw CommunicationFailure()
        val user = responseValue.toUser() ?: throw CommunicationFailure()
        return Pair(first = user, second = responseValue.authToken)
    }

    // Saves the user, then stores the received token; any failure becomes a save failure.
    private suspend fun check2FACodeFlow(pair: Pair<User, String>) =
        usersLocalDataSource.saveUser(pair.first).onSuccessSuspend {
            // Runs only after saveUser succeeds, so a failed save never stores the token.
            authStorage.fetchPage(pair.second)
        }.mapErrorSuspend { NetworkSaveFailure() }

    // Has no flow step, so the result is Unit on success or the safeApiCall failure cast to
    // FailureException.
    suspend fun forgotPassword(email: String): Result<Unit, FailureException> {
        return forgotPasswordCall(email)
            .asyncResultErrorHandler()
            .asyncResultMapper(::forgotPasswordResultHandler)
            .asyncResultServerFlow()
    }

    private suspend fun forgotPasswordCall(email: String) =
        userService.forgotPassword(UserDTOs.Request.ForgotPasswordDTO(email).params).await()

    // A successful response needs no further processing.
    private fun forgotPasswordResultHandler(response: NetworkResponse<Unit>) {
    }

    // The save result becomes the method's result. loadUserErrorHandler maps every error,
    // including failures from the profile request, to NetworkSaveFailure.
    suspend fun loadUser(): Result<User, FailureException> {
        return loadUserCall()
            .asyncResultErrorHandler()
            .asyncResultMapper(::loadUserMapper)
            .asyncResultFlow(usersLocalDataSource::saveUser)
            .asyncResultServerFlow(::loadUserErrorHandler)
    }

    private suspend fun loadUserCall() =
        userService.getProfile(BaseRequestDTO().params).await()

    private fun loadUserMapper(response: NetworkResponse<UserDTOs.UserDTO>): User {
        val responseValue = response.value ?: throw CommunicationFailure()
        return responseValue.toUser() ?: throw CommunicationFailure()
    }

    // The incoming failure is ignored; only its presence matters.
    private fun loadUserErrorHandler(failure: CodedException) = NetworkSaveFailure()

    // The steps of the calls above: the response checked as safeApiCall checks it, its value
    // mapped, the next step chained, and the failure handed to the error handler.
    private suspend fun <T : Any, Y : BaseResponseDTO<T>> Response<Y>.asyncResultErrorHandler() = safeApiCall { this }

    // Applies the mapper only to a success; R is bound to Any, so the mapper must return a
    // non-null value or throw.
    private suspend fun <V, R : Any> Result<V, FailureException>.asyncResultMapper(mapper: (V) -> R) = mapSuspend { mapper(it) }

    // The flow runs only on success, and its Result replaces the previous one; an earlier error
    // passes through untouched.
    private suspend fun <V, R> Result<V, CodedException>.asyncResultFlow(flow: suspend (V) -> Result<R, CodedException>) =
        flatMapSuspend { flow(it) }

    // The default handler is a plain cast, so a CodedException that is not a FailureException
    // would throw ClassCastException here.
    private suspend fun <V> Result<V, CodedException>.asyncResultServerFlow(
        errorHandler: (CodedException) -> FailureException = { it as FailureException }
    ) = mapErrorSuspend { errorHandler(it) }

    // Reads only the local repository; the success value is nullable, so callers must handle a
    // null user.
    suspend fun loadStoredUser(): Result<User?, CodedException> = usersLocalDataSource.loadUser(false)

    // Unlike the methods above, this runs on Dispatchers.IO instead of the injected
    // CoroutineContexts.
    suspend fun loadUser(activeToken: String?): Result<User, FailureException> {
        val networkResult = withContext(Dispatchers.IO) {
            safeApiCall {
                userService.getProfile(BaseRequestDTO().params).await()
            }
        }
        return withContext(Dispatchers.IO) {
            // A response with no value throws CommunicationFailure and is never saved; any local
            // save error becomes NetworkSaveFailure.
            networkResult
                .mapSuspend { it.value?.toUser() ?: throw CommunicationFailure() }
                .flatMapSuspend {
                    // flatMapSuspend makes the save Result the return value, so a save error
                    // replaces the loaded user.
                    usersLocalDataSource.saveUser(it).mapErrorSuspend { errorCode ->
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
    ): Result<Unit, FailureException> {
        // Drops the login response body, so only success or failure reaches the caller.
        return withContext(Dispatchers.IO) {
            safeApiCall {
                userService.login(
                    UserDTOs.Request.LoginDTO(email, password).params
                ).await()
            }.mapSuspend { }
        }
    }

    // refreshToken runs only when the network logout succeeded; otherwise the session scope,
    // database and auth storage stay as they are.
    suspend fun logout(): Result<Unit, FailureException> {
        val networkResult = withContext(Dispatchers.IO) {
            safeApiCall {
                userService.logout(BaseRequestDTO().params).await()
            }
        }
        return withContext(Dispatchers.IO) {
            networkResult.mapSuspend {
                refreshToken()
            }
        }
    }

    suspend fun resetPassword(email: String): Result<Unit, FailureException> {
        TODO("Not yet implemented")
    }

    // A function object for the policyholder-address request, so safeApiCall can take it as its
    // block; it reads the outer interactor's private userService.
    class UpdateUserRequest(private val userInteractor: UserInteractor, private val customer: Customer) :
        suspend () -> Response<BaseResponseDTO<UserDTO>> {
        override suspend fun invoke(): Response<BaseResponseDTO<UserDTO>> = userInteractor.userService.editClientPHAddress(Request.ChangeUserInformation(customer = customer).params).await()
    }
    /**
     * Same as UpdateUserRequest but sent to the correspondence address endpoint.
     */
    class UpdateUserFallbackRequest(private val userInteractor: UserInteractor, private val customer: Customer) :
        suspend () -> Response<BaseResponseDTO<UserDTO>> {
        override suspend fun invoke(): Response<BaseResponseDTO<UserDTO>> = userInteractor.userService.editClientCRAddress(Request.ChangeUserInformation(customer = customer).params).await()
    }

    // The scope argument is unused. A failed result passes through unchanged; a success is mapped
    // to a User and then saved.
    class UpdateUserCoroutine(
        private val result: Result<NetworkResponse<UserDTO>, FailureException>,
        private val userInteractor: UserInteractor
    ) : suspend (CoroutineScope) -> Result<User, FailureException> {
        override suspend fun invoke(scope: CoroutineScope): Result<User, FailureException> {
            return result.mapSuspend(UpdateUserMapBlock())
                .flatMapSuspend(UpdateUserBlock(userInteractor))
        }
    }
    // Ignores the response it receives and sends the correspondence-address request for its own
    // customer, which lets it follow the policyholder call in a flatMapSuspend chain.
    class UpdateUserFallbackFlow(private val userInteractor: UserInteractor, private val customer: Customer) :
        suspend (NetworkResponse<UserDTO>) -> Result<NetworkResponse<UserDTO>, FailureException> {
        override suspend fun invoke(response: NetworkResponse<UserDTO>): Result<NetworkResponse<UserDTO>, FailureException> =
            userInteractor.safeApiCall(UpdateUserFallbackRequest(userInteractor, customer))
    }

    // Throws CommunicationFailure when the response value is null or toUser gives null.
    class UpdateUserMapBlock : suspend (NetworkResponse<UserDTO>) -> User {
        override suspend fun invoke(response: NetworkResponse<UserDTO>): User =
            response.value?.toUser() ?: throw CommunicationFailure()
    }

    // Every save error maps to NetworkSaveFailure.
    class UpdateUserBlock(private val userInteractor: UserInteractor) : suspend (User) -> Result<User, FailureException> {
        override suspend fun invoke(user: User): Result<User, FailureException> =
            userInteractor.usersLocalDataSource.saveUser(user).mapErrorSuspend { NetworkSaveFailure() }
    }
}

/**
 * The mapping of UserMappingKt.toUser; the interactor's callers turn a null into
 * CommunicationFailure.
 */
fun UserDTOs.UserDTO.toUser(): User? {
    return UserMappingKt.toUser(this)
}
