/*
 * Reads and writes CurrencyDTO as a JSON object with keys id and currency, where id is required
 * and currency may be absent or null. fromJson records in a bit mask whether the defaulted
 * currency was seen. It then calls the constructor directly, or calls Kotlin's default-argument
 * constructor, which is looked up once and cached, when currency was missing. toJson writes id
 * then currency every time.
 */
package hu.selvira.swisscare.network.api.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CurrencyDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CurrencyDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "currency")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "currency")
    @Volatile
    private var constructorRef: Constructor<CurrencyDTO>? = null

    override fun fromJson(reader: JsonReader): CurrencyDTO {
        reader.beginObject()
        var id: Int? = null
        var currency: String? = null
        // All bits start set and reading currency clears bit 1, so {"id":3} ends at -1 and
        // {"id":3,"currency":"EUR"} ends at 0xfffffffd.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null id throws here, while a missing id throws only after the loop; a
                    // repeated key keeps its last value.
                    id = this.intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    currency = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask == 0xfffffffd.toInt()) {
            return CurrencyDTO(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                currency = currency
            )
        }
        // The default-argument constructor applies the default, null, to each defaulted parameter
        // whose bit is still set in mask; the trailing null fills the marker slot.
        val localConstructor: Constructor<CurrencyDTO> = this.constructorRef ?:
                CurrencyDTO::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            currency,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: CurrencyDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)
        writer.name("currency")
        this.nullableStringAdapter.toJson(writer, value_.currency)
        writer.endObject()
    }

    /**
     * 33 is the exact length: 21 characters of prefix, 11 of name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(capacity = 33) {
        append("GeneratedJsonAdapter(")
        append("CurrencyDTO")
        append(')')
    }
}
