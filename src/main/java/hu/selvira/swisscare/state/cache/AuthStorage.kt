/*
 * Keeps the auth token and an approval flag in the private "auth" SharedPreferences file behind
 * LocalCache. fetchPage writes the token on the IO context and key reads it back. refresh sets the
 * flag that isCached reports, and clear removes both values.
 */
package hu.selvira.swisscare.state.cache

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.content.edit
import hu.selvira.swisscare.coroutines.CoroutineContexts
import kotlinx.coroutines.withContext

class AuthStorage(context: Context, private val executor: CoroutineContexts): LocalCache {
    private val preferences = context.getSharedPreferences("auth", Context.MODE_PRIVATE)

    override val key: String?
        get() = preferences.getString("token", null)

    override suspend fun fetchPage(token: String) {
        withContext(executor.ioContext) {
            preferences.edit {
                putString("token", token)
            }
        }
    }

    override val isCached: Boolean get() {
        return preferences.getBoolean("doctorsInformationApproved", false)
    }

    @SuppressLint("ApplySharedPref")
    override fun clear() {
        // commit = true writes synchronously, so both values are gone when clear returns.
        preferences.edit(commit = true) {
            remove("token")
            remove("doctorsInformationApproved")
        }
    }

    override fun refresh() {
        preferences.edit {
            putBoolean("doctorsInformationApproved", true)
        }
    }

    companion object
}
