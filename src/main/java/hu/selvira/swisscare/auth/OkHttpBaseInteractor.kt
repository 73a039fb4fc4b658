/*
 * Base class for interactors that run an OkHttp request and turn its outcome into a result value.
 * safeGeneralApiCall runs the request through safeGeneralApiResult, which either parses a
 * successful body with the given Moshi adapter or maps the failure to a NetworkException, and then
 * wraps that into a Result.
 */
package hu.selvira.swisscare.auth

import com.squareup.moshi.JsonAdapter
import com.orhanobut.logger.Logger
import app.result.Result
import hu.selvira.swisscare.error.FailureException
import hu.selvira.swisscare.error.Resource
import okhttp3.Response
import java.net.SocketTimeoutException

open class OkHttpBaseInteractor {

    /**
     * Any Exception thrown by the call or by parsing ends as a Failure rather than propagating to
     * the caller.
     */
    private suspend fun <T> safeGeneralApiResult(
        adapter: JsonAdapter<T?>,
        call: suspend () -> Response
    ): Resource<T?> {

        try {

            // use closes the response, and with it the body, on every return path, including after
            // parsing.
            call().use { response ->

                if (response.isSuccessful && response.body != null) {
                    val resultValue = adapter.fromJson(response.body!!.source())
                    return Resource.Success(resultValue)
                }

                // A non-2xx status or a missing body lands here with code -1 and no detail from
                // the reply.
                return Resource.Failure(NetworkException("Unknown error", -1))
            }
        } catch (e: SocketTimeoutException) {
            return Resource.Failure(NetworkException("Error", 500))
        } catch (e: Exception) {
            // A failed host lookup is recognised only by its message text. Any other exception
            // keeps its message in the failure text, and both cases get code 500.
            return if (e.localizedMessage?.contains("Unable to resolve host") == true) {
                Resource.Failure(NetworkException("Error, no internet connection", 500))
            } else {
                Resource.Failure(NetworkException("Communication error - ${e.localizedMessage}", 500))
            }
        }
    }

    // Runs the call and wraps its parsed body or its failure into a result.
    suspend fun <T> safeGeneralApiCall(adapter: JsonAdapter<T?>, call: suspend () -> Response)
        : Result<NetworkResponse<T?>, FailureException> {

        val result = safeGeneralApiResult(adapter, call)

        return when (result) {
            is Resource.Success -> Result.success(NetworkResponse(result.data))
            is Resource.Failure -> {
                Logger.d("Failure - ${result.error.message}")
                Result.failure(FailureException(result.error))
            }
        }
    }

}
