/*
 * Generic Moshi adapter for BaseResponseDTO<T>. The single type argument it receives decides how
 * the data field is parsed. fromJson records which keys were present in a bitmask. With all four
 * present it calls the constructor directly; otherwise it uses a cached reflected defaults
 * constructor so missing properties take their declared defaults. toJson always writes all four
 * keys.
 */
package hu.selvira.swisscare.network.api.base

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

@Suppress("unused")
class BaseResponseDTOJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<BaseResponseDTO<T>>() {

    init {
        // Moshi passes the type arguments of the requested BaseResponseDTO<X>, and exactly one is
        // needed because T is the only type parameter.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], " +
                "but received ${types.size}"
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("result", "msg", "code", "data")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "success")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

    /**
     * Built from types[0], so data is parsed as whatever T the caller asked for, such as a list or
     * a DTO type.
     */
    private val nullableTAnyAdapter: JsonAdapter<T?> =
        moshi.adapter(types[0], emptySet(), "content")

    @Volatile
    private var constructorRef: Constructor<BaseResponseDTO<T>>? = null

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): BaseResponseDTO<T> {
        // The initial false matters only on the direct path. When result is absent, bit 0 stays
        // set and the constructor's own default replaces it.
        var success: Boolean? = false
        var message: String? = null
        var code: Int? = null
        var content: T? = null
        // Bits still set mark properties absent from the JSON; the defaults constructor fills them in.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for result is rejected with an error naming both the property
                    // and the key, because success cannot be null.
                    success = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("success", "result", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    code = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    content = nullableTAnyAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
            }
        }
        reader.endObject()
        // 0xf.inv() means bits 0 to 3 are all cleared, so all four keys were seen. A body without
        // code gives 0xFFFFFFF4, since bit 2 is still set, and falls through to the reflected
        // path.
        return if (mask == 0xf.inv()) {
            BaseResponseDTO(
                success = success!!, message = message, code = code,
                content = content
            )
        } else {
             var localConstructor = constructorRef
            if (localConstructor == null) {
                // T appears as Any in the parameter list because the constructor's JVM signature
                // has Object there; the cast restores the generic type.
                localConstructor = BaseResponseDTO::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType, String::class.java,
                    Int::class.javaObjectType, Any::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<BaseResponseDTO<T>>
                this.constructorRef = localConstructor
            }
            localConstructor.newInstance(success, message, code, content, mask, null)
        }
    }

    /**
     * Rejects a null DTO; success is always written as a JSON boolean.
     */
    override fun toJson(writer: JsonWriter, value_: BaseResponseDTO<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("code")
        nullableIntAdapter.toJson(writer, value_.code)
        writer.name("data")
        nullableTAnyAdapter.toJson(writer, value_.content)
        writer.endObject()
    }

    /**
     * The capacity of 37 matches the result exactly: 21 characters of prefix, 15 of type name and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("BaseResponseDTO").append(')') }
}
