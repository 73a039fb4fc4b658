/*
 * Moshi maps the JSON keys "result", "msg" and "code" onto success, message and code; absent keys
 * keep false, null and 0.
 */
package hu.selvira.swisscare.network.api.base

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkError(
    @property:Json(name = "result")
    var success: Boolean = false,
    @property:Json(name = "msg")
    var message: String? = null,
    @property:Json(name = "code")
    var code: Int? = 0
)
