package hu.selvira.swisscare.network.provider

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Builds one Retrofit instance, so every service created here shares its client, base URL and
 * converters.
 */
class ServiceGenerator(
    okHttpClient: OkHttpClient,
    moshi: Moshi
) {

    private val retrofit: Retrofit

    init {
        /* Fix to avoid throwing exception when response is success but empty */
        val nullOnEmptyConverterFactory = object : Converter.Factory() {
            // Passing this factory as the skip argument makes nextResponseBodyConverter hand off
            // to the next factory (Moshi) instead of returning here again.
            fun converterFactory() = this

            override fun responseBodyConverter(
                type: Type,
                annotations: Array<out Annotation>,
                retrofit: Retrofit
            ): Converter<ResponseBody, *> {
                return object : Converter<ResponseBody, Any?> {
                    private val nextResponseBodyConverter = retrofit.nextResponseBodyConverter<Any>(
                        converterFactory(),
                        type,
                        annotations
                    )

                    override fun convert(value: ResponseBody): Any? {
                        // Only a declared length of zero short-circuits. An unknown length (-1,
                        // e.g. chunked) still goes to Moshi even when empty.
                        return if (value.contentLength() != 0L) nextResponseBodyConverter.convert(value) else null
                    }
                }
            }
        }

        // Retrofit asks converter factories in the order they are added, so the empty-body wrapper
        // must come before Moshi. The system property api.base.url (if set) replaces the base URL,
        // e.g. with a stand-in server on 127.0.0.1.
        retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("api.base.url", "https://api.service.example/"))
            .client(okHttpClient)
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addConverterFactory(nullOnEmptyConverterFactory)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    /// Create the interface that defined on the *APIService interfaces
    ///
    /// - Parameter serviceClass: The type of the *APIService interface that should generated
    fun <S> createService(serviceClass: Class<S>): S {
        return retrofit.create(serviceClass)
    }

}
