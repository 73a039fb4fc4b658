/*
 * Decides whether a response means authorization has expired. HTTP 401 always does. Otherwise the
 * body is parsed as a NetworkError and counts only if it reports failure with code 403.
 */
package hu.selvira.swisscare.network.provider.utility.parser

import com.squareup.moshi.Moshi
import com.orhanobut.logger.Logger
import hu.selvira.swisscare.network.api.base.NetworkError
import okhttp3.Response

class NetworkErrorCheckerParser(
    private val moshi: Moshi
) {

    private fun isForbidden(e: NetworkError?): Boolean {
        if (e == null) return false
        if (e.success) return false
        if (e.code == 403) return true
        return false
    }

    private fun parseError(response: Response): NetworkError? {
        val errorAdapter = moshi.adapter(NetworkError::class.java)

        return try {
            // peekBody reads a copy, leaving the body for Retrofit to convert. An empty body or a
            // parse failure yields null, which isForbidden treats as not expired.
            val body = response.peekBody(Long.MAX_VALUE).string()
            if (body.isEmpty()) return null

            errorAdapter.fromJson(body)
        } catch (e: Exception) { Logger.e("Unable to parse network error, $e"); null }
    }

    fun isAuthorizationExpired(response: Response): Boolean {
        return response.code == 401 || isForbidden(parseError(response))
    }

}
