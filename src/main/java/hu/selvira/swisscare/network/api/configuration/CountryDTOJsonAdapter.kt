/*
 * Reads and writes CountryDTO as a JSON object with keys id and name, where id is required and
 * name may be absent or null. fromJson records in a bit mask whether the defaulted name was seen.
 * It then calls the constructor directly, or calls Kotlin's default-argument constructor, which is
 * looked up once and cached, when name was missing. toJson writes id then name every time.
 */
package hu.selvira.swisscare.network.api.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CountryDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CountryDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "country")
    @Volatile
    private var constructorRef: Constructor<CountryDTO>? = null

    override fun fromJson(reader: JsonReader): CountryDTO {
        reader.beginObject()
        var id: Int? = null
        var country: String? = null
        // All bits start set and reading name clears bit 1, so {"id":5} ends at -1 and
        // {"id":5,"name":null} ends at 0xfffffffd.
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
                    country = this.nullableStringAdapter.fromJson(reader)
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
            return CountryDTO(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                country = country
            )
        }
        // The default-argument constructor applies the default, null, to each defaulted parameter
        // whose bit is still set in mask; the trailing null fills the marker slot.
        val localConstructor: Constructor<CountryDTO> = this.constructorRef ?:
                CountryDTO::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            country,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: CountryDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.country)
        writer.endObject()
    }

    /**
     * 32 is the exact length: 21 characters of prefix, 10 of name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(capacity = 32) {
        append("GeneratedJsonAdapter(")
        append("CountryDTO")
        append(')')
    }
}
