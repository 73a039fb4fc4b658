/*
 * Inspects each response on the OkHttp chain and throws AuthorizationExpiredIOException when
 * NetworkErrorCheckerParser reports expired authorization, so the call fails instead of returning.
 * Other responses pass through unchanged.
 */
package hu.selvira.swisscare.network.provider.interceptor

import hu.selvira.swisscare.network.provider.AuthorizationExpiredIOException
import hu.selvira.swisscare.network.provider.utility.parser.NetworkErrorCheckerParser
import okhttp3.Interceptor
import okhttp3.Response

class ResponseCheckerInterceptor(
    private val networkErrorCheckerParser: NetworkErrorCheckerParser
): Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        if (networkErrorCheckerParser.isAuthorizationExpired(response))
            throw AuthorizationExpiredIOException()

        val code = response.code

        return response
    }
}
