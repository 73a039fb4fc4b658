/*
 * Adds Nearby Search query parameters to a Uri.Builder and turns a Play services Task into a
 * coroutine Deferred.
 */
package hu.selvira.swisscare.core.resource.type

import android.net.Uri
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

fun Uri.Builder.appendKeyword(keyword: String): Uri.Builder = appendQueryParameter("keyword", keyword)

/**
 * Writes the value as "lat,lng" using Double's default toString, for example 47.5,19.04.
 */
fun Uri.Builder.appendLocation(lat: Double, lng: Double): Uri.Builder = appendQueryParameter("location", "$lat,$lng")

fun Uri.Builder.appendPageToken(token: String): Uri.Builder = appendQueryParameter("pagetoken", token)

fun Uri.Builder.appendType(type: PlaceType): Uri.Builder = appendQueryParameter("type", type.getQueryName())

/**
 * The Deferred completes with the Task's result or its exception, through the Task's success and
 * failure listeners.
 */
fun <T> Task<T>.asDeferred(): Deferred<T> {
    val deferred = CompletableDeferred<T>()

    deferred.invokeOnCompletion {
        // Cancellation is not forwarded to the underlying task
        if (deferred.isCancelled) {
        }
    }

    addOnSuccessListener { deferred.complete(it) }
    addOnFailureListener { deferred.completeExceptionally(it) }

    return deferred
}
