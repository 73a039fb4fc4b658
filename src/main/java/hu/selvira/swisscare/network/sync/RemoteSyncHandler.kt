/*
 * Generic remote fetch of one T by string id, or of all T as a list.
 */
package hu.selvira.swisscare.network.sync

import app.result.Result
import hu.selvira.swisscare.error.FailureException

interface RemoteSyncHandler<T> {
    suspend fun fetchItem(id: String): Result<T, FailureException>

    suspend fun fetchContent(): Result<List<T>, FailureException>
}
