/*
 * Base for request DTOs that builds the parameter map sent with API calls. Device, app version,
 * display language and raw time zone offset are captured once at construction. The auth token is
 * read from LocalCache each time params is accessed, and subclasses may override params.
 */
package hu.selvira.swisscare.network.api.base

import android.content.Context
import hu.selvira.swisscare.extensions.getAppVersionName
import hu.selvira.swisscare.extensions.timeZoneRawOffset
import hu.selvira.swisscare.state.cache.LocalCache
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.util.Calendar
import java.util.Locale

open class BaseRequestDTO: KoinComponent {

    private var device: String = "android"
    private var version: String = ""
    private var language: String = ""
    private var timezone: Int

    private val context: Context by inject()
    private val authStorage: LocalCache by inject()

    /**
     * Reading context here resolves the lazy Koin injection, so construction throws if Koin has
     * not been started.
     */
    init {
        version = context.getAppVersionName()
        language = Locale.getDefault().displayLanguage
        val calendar = Calendar.getInstance()
        timezone = calendar.timeZoneRawOffset()
    }

    open val params: Map<String, String> get() {
        val map = mutableMapOf<String, String> (
            "device" to device,
            "version" to version,
            "language" to language,
            "timezone" to timezone.toString()
        )
        // authtoken is added only while LocalCache holds a key; otherwise the map has just four
        // entries.
        authStorage.key?.let { map.put("authtoken",  it) }
        return map
    }
}
