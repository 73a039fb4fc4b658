/*
 * Generic response envelope: result, msg, code and data map onto success, message, code and
 * content, and each has a default when absent.
 */
package hu.selvira.swisscare.network.api.base

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class BaseResponseDTO<T>(
        @property:Json(name = "result")
        var success: Boolean = false,
        @property:Json(name = "msg")
        var message: String? = null,
        @property:Json(name = "code")
        var code: Int? = 0,
        @property:Json(name = "data")
        var content: T? = null
)
