/*
 * Wraps Retrofit calls in one failure model. safeRawApiResult runs the request and turns every
 * outcome into a Resource, with success only when the HTTP status is successful, a body exists and
 * the body's success flag is set. Both public methods go through it, log failures and convert the
 * Resource to a Result: safeApiCall unwraps the content, safeRawApiCall returns the whole DTO.
 */
package hu.selvira.swisscare.auth

import android.net.Uri
import com.orhanobut.logger.Logger
import app.result.Result
import hu.selvira.swisscare.error.FailureException
import hu.selvira.swisscare.error.Resource
import hu.selvira.swisscare.network.api.base.BaseResponseDTO
import hu.selvira.swisscare.network.provider.AuthorizationExpiredIOException
import java.net.SocketTimeoutException
import retrofit2.Response

open class BaseInteractor {

    /**
     * Checks run in order: HTTP status, then a non-null body, then body.success. When the last
     * check fails, the server's message and code are kept, falling back to generic text and -1.
     */
    private suspend fun <T : Any, Y : BaseResponseDTO<T>> safeRawApiResult(block: suspend () -> Response<Y>): Resource<Y> {
        return try {
            var response = block.invoke()
            if(response.isSuccessful){
                var body = response.body()
                if (body != null) {
                    if (body.success) {
                        Resource.Success(data = body)
                    } else {
                        Resource.Failure(error = NetworkException(body.message ?: "Unsuccessful networking result",
                            body.code ?: -1))

                    }
                } else {
                    Resource.Failure (NetworkException("Body not found", 500))
                }
            } else {
               Resource.Failure (NetworkException("Unknown error - Data is not successful", -1))
            }
        } catch (e: java.net.SocketTimeoutException) {
            // Timeouts are caught here first, so they never reach the message matching below. An
            // expired authorization becomes SessionExpiredException rather than a
            // NetworkException.
            Resource.Failure(NetworkException("Error", 500))
        } catch (ex: AuthorizationExpiredIOException) {
            Resource.Failure(SessionExpiredException())
        } catch (e: Exception) {
            // Map low-level connection failures to user-facing messages
            // The API host follows the same api.base.url setting as ServiceGenerator.
            var baseUrl = Uri.parse(System.getProperty("api.base.url", "https://api.clinic.example/"))
            // Picks the message by substring of the exception text. For example, with the default
            // URL, a message mentioning api.clinic.example maps to the server-connection text.
            // Every branch uses code 500.
            when {
                e.localizedMessage?.contains("Unable to resolve host") == true -> Resource.Failure(NetworkException("Error, no internet connection", 500))
                e.localizedMessage?.contains(baseUrl.host!!) == true -> Resource.Failure(NetworkException("Could not connect to our server, check your connection", 500))
                else -> Resource.Failure(NetworkException("Communication error. Networking failed with error: ${e.message}", 500))
            }
        }
    }

    suspend fun <T : Any, Y : BaseResponseDTO<T>> safeApiCall(block: suspend () -> Response<Y>): Result<NetworkResponse<T>, FailureException> {
        val result = safeRawApiResult(block)
        val r = when (result) {
            is Resource.Success -> {
                val body = result.data
                if (body.success) {
                    // Only the content goes on; the envelope's message and code are dropped on
                    // success.
                    Result.success(NetworkResponse(body.content))
                } else {
                    Logger.d("Failure - Result data not found")
                    Result.failure(FailureException(NetworkException("Result data not found", body.code ?: -1)))
                }
            }
            is Resource.Failure -> {
                Logger.d("Failure - ${result.error.message}")
                Result.failure(FailureException(result.error))
            }
        }
        return r
    }

    /**
     * Same mapping as safeApiCall, but returns the whole response DTO.
     */
    suspend fun <T : Any, Y : BaseResponseDTO<T>> safeRawApiCall(block: suspend () -> Response<Y>): Result<Y, FailureException> {
        val result = safeRawApiResult(block)
        val r = when (result) {
            is Resource.Success -> Result.success(result.data)
            is Resource.Failure -> {
                Logger.d("Failure - ${result.error.message}")
                Result.failure(FailureException(result.error))
            }
        }
        return r
    }
}
