/*
 * Wraps two ways of querying Google places: the Places SDK client for one place's details, and a
 * plain OkHttp GET against the Nearby Search JSON endpoint. Both run on the network coroutine
 * context and return a Result that wraps any failure in FailureException. Nearby Search URLs start
 * from NearbySearchUrl, get more parameters from the Uri.Builder extensions, and are then passed
 * to makeRequest.
 */
package hu.selvira.swisscare.core.resource.type

import android.content.Context
import android.net.Uri
import com.google.android.gms.common.api.ApiException
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.squareup.moshi.Moshi
import app.result.Result
import app.result.mapSuspend
import hu.selvira.swisscare.auth.NetworkException
import hu.selvira.swisscare.auth.OkHttpBaseInteractor
import hu.selvira.swisscare.coroutines.CoroutineContexts
import hu.selvira.swisscare.error.FailureException
import hu.selvira.swisscare.network.api.google.places.PlacesRootDTO
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class GooglePlaceUtils(
    context: Context,
    private val moshi: Moshi,
    private val okHttpClient: OkHttpClient,
    private val appExecutors: CoroutineContexts
) : OkHttpBaseInteractor() {

    /**
     * Built once in init. Places.initialize has to run before createClient, so those two calls
     * keep their order.
     */
    private val placesClient: PlacesClient

    init {
        Places.initialize(context, "YOUR_GOOGLE_API_KEY")
        placesClient = Places.createClient(context)
    }

    /**
     * Asks only for the phone number and website fields. The status code comes from an
     * ApiException; any other exception gives -1.
     */
    suspend fun fetchPlaceDetails(placeId: String): Result<Place, FailureException> {
        return withContext(appExecutors.networkContext) {
            val placeFields = listOf(Place.Field.PHONE_NUMBER, Place.Field.WEBSITE_URI)
            val request = FetchPlaceRequest.builder(placeId, placeFields).build()

            try {
                val response = placesClient.fetchPlace(request).asDeferred().await()
                Result.success(response.place)
            } catch (e: Exception) {
                Result.failure(FailureException(NetworkException("Can not communicate with google servers. Check your network connection", (e as? ApiException)?.statusCode ?: -1)))
            }
        }
    }

    /**
     * The builder is turned into a string here, so only parameters appended before this call reach
     * the URL.
     */
    suspend fun makeRequest(builder: Uri.Builder): Result<PlacesRootDTO, FailureException> {
        val url = builder.toString()

        val request = Request.Builder()
            .url(url)
            .get()
            .build()

        val networkResult = withContext(appExecutors.networkContext) {
            safeGeneralApiCall(moshi.adapter(PlacesRootDTO::class.java)) {
                okHttpClient.newCall(request).execute()
            }
        }

        // A successful parse with a null value is turned into an IllegalStateException inside
        // mapSuspend.
        return networkResult.mapSuspend { it.value ?: throw IllegalStateException("Google network result fetched but response is missing") }
    }

    /**
     * The base URL comes from the "places.base.url" system property, so that value must end with a
     * slash for the path to join cleanly. resultBuilder is the same object as urlBuilder, so
     * getBuilder hands out the live builder, and parameters appended to it build up on this
     * instance.
     */
    class NearbySearchUrl {
        private val urlBuilder: Uri.Builder
        private val resultBuilder: Uri.Builder

        init {
            val baseUrl = System.getProperty("places.base.url", "https://maps.googleapis.com/") + "maps/api/place/nearbysearch/json"
            this.urlBuilder = Uri.parse(baseUrl).buildUpon()
            urlBuilder.appendQueryParameter("key", "YOUR_GOOGLE_API_KEY")
            urlBuilder.appendQueryParameter("fields", "place_id,formatted_address,name,opening_hours,rating")
            urlBuilder.appendQueryParameter("rankby", "distance")
            this.resultBuilder = this.urlBuilder

        }

        fun getBuilder(): Uri.Builder {
            return resultBuilder
        }
    }
}
