package hu.selvira.swisscare.interactor.user

import app.result.Result
import app.result.mapErrorSuspend
import app.result.onSuccessSuspend
import hu.selvira.swisscare.error.CodedException
import hu.selvira.swisscare.error.CommunicationFailure
import hu.selvira.swisscare.error.FailureException
import hu.selvira.swisscare.error.NetworkSaveFailure
import hu.selvira.swisscare.data.user.model.User
import hu.selvira.swisscare.domain.user.local.UsersLocalDataSource
import hu.selvira.swisscare.auth.NetworkResponse
import hu.selvira.swisscare.network.api.user.UserDTOs
import hu.selvira.swisscare.storage.auth.IAuthStorage

class UserInteractor(
    private val authStorage: IAuthStorage,
    private val userService: UserService,
    private val usersLocalDataSource: UsersLocalDataSource,
) {
    suspend fun changePassword(oldPassword: String, newPassword: String): Result<Unit, FailureException> {
        return changePasswordCall(oldPassword, newPassword)
            .asyncResultErrorHandler()
            .asyncResultMapper(::changePasswordResultHandler)
            .asyncResultServerFlow()
    }

    private suspend fun changePasswordCall(oldPassword: String, newPassword: String) =
        userService.changePasswordAsync(UserDTOs.Request.ChangePasswordDTO(oldPassword, newPassword).params).await()

    // A successful response needs no further processing.
    private fun changePasswordResultHandler(response: NetworkResponse<UserDTOs.UserDTO>) {
    }

    suspend fun check2FACode(username: String, password: String, code: String): Result<User, FailureException> {
        return check2FACodeCall(username, password, code)
            .asyncResultErrorHandler()
            .asyncResultMapper(::check2FACodeResultMapper)
            .asyncResultFlow(::check2FACodeFlow)
            .asyncResultServerFlow()
    }

    private suspend fun check2FACodeCall(username: String, password: String, code: String) =
        userService.check2FACodeAsync(UserDTOs.Request.Check2FACode(username, password, code).params).await()

    private fun check2FACodeResultMapper(response: NetworkResponse<UserDTOs.UserDTO>): Pair<User, String> {
        val responseValue = response.value ?: throw CommunicationFailure()
        // A missing response value and a value toUser cannot convert both end as
        // CommunicationFailure.
        val user = responseValue.toUser() ?: throw CommunicationFailure()
        // The auth token travels with the user so check2FACodeFlow can use it once the user is
        // saved.
        return Pair(first = user, second = responseValue.authToken)
    }

    // Saves the user, then stores the received token; any failure becomes a save failure.
    private suspend fun check2FACodeFlow(pair: Pair<User, String>) =
        usersLocalDataSource.saveUser(pair.first).onSuccessSuspend {
            // The token is handed to fetchPage only after saveUser succeeds, so a failed save
            // never passes it on.
            authStorage.fetchPage(pair.second)
        }.mapErrorSuspend { NetworkSaveFailure() }

    suspend fun forgotPassword(email: String): Result<Unit, FailureException> {
        return forgotPasswordCall(email)
            .asyncResultErrorHandler()
            .asyncResultMapper(::forgotPasswordResultHandler)
            .asyncResultServerFlow()
    }

    private suspend fun forgotPasswordCall(email: String) =
        userService.forgotPasswordAsync(UserDTOs.Request.ForgotPasswordDTO(email).params).await()

    // A successful response needs no further processing.
    private fun forgotPasswordResultHandler(response: NetworkResponse<Unit>) {
    }

    suspend fun loadUser(): Result<User, FailureException> {
        // The User from loadUserMapper goes to usersLocalDataSource.saveUser as the flow step, and
        // failures take loadUserErrorHandler instead of the default server handling.
        return loadUserCall()
            .asyncResultErrorHandler()
            .asyncResultMapper(::loadUserMapper)
            .asyncResultFlow(usersLocalDataSource::saveUser)
            .asyncResultServerFlow(::loadUserErrorHandler)
    }

    private suspend fun loadUserCall() =
        userService.loadUser().await()

    private fun loadUserMapper(response: NetworkResponse<UserDTOs.UserDTO>): User {
        // A missing response value and a value toUser cannot convert both end as
        // CommunicationFailure.
        val responseValue = response.value ?: throw CommunicationFailure()
        return responseValue.toUser() ?: throw CommunicationFailure()
    }

    /**
     * Every coded failure becomes NetworkSaveFailure whatever its code; the failure argument is
     * not read.
     */
    private fun loadUserErrorHandler(failure: CodedException) = NetworkSaveFailure()
}
