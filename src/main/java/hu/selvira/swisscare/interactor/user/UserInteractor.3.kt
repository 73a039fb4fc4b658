package hu.selvira.swisscare.interactor.user

import app.result.a
import app.result.d
import app.result.e
import hu.selvira.swisscare.auth.BaseInteractor
import hu.selvira.swisscare.error.FailureException
import hu.selvira.swisscare.customer.Customer
import hu.selvira.swisscare.data.user.model.User
import hu.selvira.swisscare.auth.NetworkResponse
import hu.selvira.swisscare.network.api.base.BaseResponseDTO
import hu.selvira.swisscare.network.api.user.UserDTOs.Request
import hu.selvira.swisscare.network.api.user.UserDTOs.UserDTO
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class UserInteractor() : BaseInteractor() {

    /**
     * Builds the request body from customer on every invoke, and nothing is sent until invoke
     * runs, so the call can be handed over as a value.
     */
    class UpdateUserRequest(private val userInteractor: UserInteractor, private val customer: Customer) :
        suspend () -> Response<BaseResponseDTO<UserDTO>> {
        override suspend fun invoke(): Response<BaseResponseDTO<UserDTO>> = userInteractor.userService.updateUserInformation(Request.ChangeUserInformation(customer = customer).params).await()
    }
    /**
     * Same as UpdateUserRequest but sent to the fallback endpoint.
     */
    class UpdateUserFallbackRequest(private val userInteractor: UserInteractor, private val customer: Customer) :
        suspend () -> Response<BaseResponseDTO<UserDTO>> {
        override suspend fun invoke(): Response<BaseResponseDTO<UserDTO>> = userInteractor.userService.updateUserInformationFallback(Request.ChangeUserInformation(customer = customer).params).await()
    }

    class UpdateUserCoroutine(
        private val result: a<NetworkResponse<UserDTO>, FailureException>,
        private val userInteractor: UserInteractor
    ) : suspend (CoroutineScope) -> a<User, FailureException> {
        override suspend fun invoke(scope: CoroutineScope): a<User, FailureException> {
            // UpdateUserMapBlock is applied before UpdateUserBlock, and scope is not used.
            return result.e(UpdateUserMapBlock())
                .d(UpdateUserBlock(userInteractor))
        }
    }
    /**
     * The incoming response is ignored; a fresh fallback call is sent with the same customer.
     */
    class UpdateUserFallbackFlow(private val userInteractor: UserInteractor, private val customer: Customer) :
        suspend (NetworkResponse<UserDTO>) -> a<NetworkResponse<UserDTO>, FailureException> {
        override suspend fun invoke(response: NetworkResponse<UserDTO>): a<NetworkResponse<UserDTO>, FailureException> =
            userInteractor.safeApiCall(UpdateUserFallbackRequest(userInteractor, customer))
    }



}
