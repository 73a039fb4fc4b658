/*
 * Moshi adapter for IntBoolean: any integer above zero reads as true, and it writes back 1 or 0.
 */
package hu.selvira.swisscare.network.provider.serializer

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class IntToBoolJsonSerializer {

    @FromJson
    fun fromJson(intValue: Int): IntBoolean {
        return IntBoolean(intValue > 0)
    }

    @ToJson
    fun toJson(value: IntBoolean): Int {
        return if (value.getRealValue()) 1 else 0
    }

}
