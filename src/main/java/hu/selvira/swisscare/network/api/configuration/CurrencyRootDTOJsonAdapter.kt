/*
 * Reads and writes CurrencyRootDTO as a JSON object whose optional keys primary and secondary each
 * hold a list of currencies. Both lists are parsed with one shared list adapter. fromJson clears
 * one mask bit per key it sees and calls the constructor directly only when both keys were
 * present. Otherwise it calls Kotlin's default-argument constructor, which is looked up once and
 * cached, so the missing lists take their null default. toJson writes both keys in a fixed order.
 */
package hu.selvira.swisscare.network.api.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CurrencyRootDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CurrencyRootDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("primary", "secondary")

    /**
     * One adapter serves both fields because they have the same List<CurrencyDTO> type.
     */
    private val nullableListOfCurrencyDTOAdapter: JsonAdapter<List<CurrencyDTO>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CurrencyDTO::class.java),
            emptySet(), "primaryCurrencies")
    @Volatile
    private var constructorRef: Constructor<CurrencyRootDTO>? = null

    override fun fromJson(reader: JsonReader): CurrencyRootDTO {
        reader.beginObject()
        var primaryCurrencies: List<CurrencyDTO>? = null
        var secondaryCurrencies: List<CurrencyDTO>? = null
        // Bit 0 tracks primary and bit 1 tracks secondary: both keys give 0xfffffffc, while only
        // primary gives 0xfffffffe and sends control to the reflective path.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // An explicit JSON null still clears the bit, which ends with the same null as
                    // the default.
                    primaryCurrencies = this.nullableListOfCurrencyDTOAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    secondaryCurrencies = this.nullableListOfCurrencyDTOAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask == 0xfffffffc.toInt()) {
            return CurrencyRootDTO(
                primaryCurrencies = primaryCurrencies,
                secondaryCurrencies = secondaryCurrencies
            )
        }
        // The default-argument constructor applies the null default to each list whose bit is
        // still set; the trailing null fills the marker slot.
        val localConstructor: Constructor<CurrencyRootDTO> = this.constructorRef ?:
                CurrencyRootDTO::class.java.getDeclaredConstructor(List::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        return localConstructor.newInstance(
            primaryCurrencies,
            secondaryCurrencies,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: CurrencyRootDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("primary")
        this.nullableListOfCurrencyDTOAdapter.toJson(writer, value_.primaryCurrencies)
        writer.name("secondary")
        this.nullableListOfCurrencyDTOAdapter.toJson(writer, value_.secondaryCurrencies)
        writer.endObject()
    }

    /**
     * 37 is the exact length: 21 characters of prefix, 15 of name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(capacity = 37) {
        append("GeneratedJsonAdapter(")
        append("CurrencyRootDTO")
        append(')')
    }
}
