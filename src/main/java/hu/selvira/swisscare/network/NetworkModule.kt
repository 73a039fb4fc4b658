/*
 * Builds the Koin dependency graph for the network layer: one shared OkHttp client with logging
 * and response-checking interceptors, one Moshi with custom adapters, and a ServiceGenerator that
 * turns each API interface into a shared singleton. Koin resolves definitions only when first
 * requested, so their declaration order does not matter.
 */
package hu.selvira.swisscare.network

import android.content.Context
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import hu.selvira.swisscare.network.api.claim.ClaimService
import hu.selvira.swisscare.network.api.configuration.ConfigurationService
import hu.selvira.swisscare.network.api.notification.NotificationService
import hu.selvira.swisscare.network.api.policy.PolicyService
import hu.selvira.swisscare.network.api.user.UserService
import hu.selvira.swisscare.network.compressor.CompressorUtils
import hu.selvira.swisscare.network.compressor.CompressorUtilsImpl
import hu.selvira.swisscare.network.provider.ServiceGenerator
import hu.selvira.swisscare.network.provider.interceptor.ResponseCheckerInterceptor
import hu.selvira.swisscare.network.provider.serializer.ApplicationDateSerializer
import hu.selvira.swisscare.network.provider.serializer.IntToBoolJsonSerializer
import hu.selvira.swisscare.network.provider.serializer.VoidJsonSerializer
import hu.selvira.swisscare.network.provider.utility.parser.NetworkErrorCheckerParser
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.dsl.module
import java.util.Date
import java.util.concurrent.TimeUnit

object NetworkModule {

    private val module = module {

        single {
            HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.NONE //change this to see the logs in logcat
            }
        }

        // Connect timeout is 20 s and write timeout 60 s. Interceptors run in the order added, so
        // the logger sees each request before ResponseCheckerInterceptor and each response after
        // it.
        single {
            OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(get<HttpLoggingInterceptor>())
                .addInterceptor(get<ResponseCheckerInterceptor>())
                .build()
        }

        // Moshi consults adapters in the order added, so the Date, Unit and IntToBool adapters
        // take precedence over KotlinJsonAdapterFactory, the reflective fallback.
        single {
            Moshi.Builder()
                .add(Date::class.java, ApplicationDateSerializer())
            .add(Unit::class.java, VoidJsonSerializer())
            .add(IntToBoolJsonSerializer())
            .add(KotlinJsonAdapterFactory())
            .build()
        }

        // Needs a Context registered in Koin elsewhere, or resolution fails.
        factory<CompressorUtils> { CompressorUtilsImpl(get<Context>()) }

        factory { NetworkErrorCheckerParser(get()) }
        // Declared as a factory, but the single OkHttpClient resolves it once, so the client keeps
        // one instance.
        factory { ResponseCheckerInterceptor(get()) }

        single { ServiceGenerator(get(), get()) }

        // Each service is a singleton, so all callers share one generated implementation per
        // interface.
        single { get<ServiceGenerator>().createService(UserService::class.java) }
        single { get<ServiceGenerator>().createService(PolicyService::class.java) }
        single { get<ServiceGenerator>().createService(ClaimService::class.java) }
        single { get<ServiceGenerator>().createService(ConfigurationService::class.java) }
        single { get<ServiceGenerator>().createService(NotificationService::class.java) }
    }

    fun getModule() = module
}
