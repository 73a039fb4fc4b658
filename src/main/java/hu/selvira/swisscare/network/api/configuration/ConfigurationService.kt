/*
 * Declares the Retrofit endpoints that fetch countries and currencies; each posts form fields
 * under the account path and returns a deferred response wrapping the parsed body.
 */
package hu.selvira.swisscare.network.api.configuration

import hu.selvira.swisscare.network.api.base.BaseResponseDTO
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ConfigurationService {

    @Suppress("ConstPropertyName")
    companion object Constants {

        const val basePath = "account"
    }

    /**
     * The fields map becomes the form body, and Retrofit accepts FieldMap only on FormUrlEncoded
     * methods.
     */
    @FormUrlEncoded
    @POST("$basePath/getCountries")
    fun getCountries(@FieldMap fields: Map<String, String>): Deferred<Response<BaseResponseDTO<List<CountryDTO>>>>

    @FormUrlEncoded
    @POST("$basePath/getCurrencies")
    fun getCurrencies(@FieldMap fields: Map<String, String>): Deferred<Response<BaseResponseDTO<CurrencyRootDTO>>>
}
