/*
 * Reads and writes a JSON object with the keys client_secret and id as a
 * PolicyDTOs.InitiateStripePaymentDTO, and both values go through one shared nullable string
 * adapter. fromJson records which keys appeared in a bit mask. When both keys appeared it uses the
 * plain constructor; otherwise it uses the defaults constructor, which it looks up by reflection
 * once and then caches.
 */
package hu.selvira.swisscare.network.api.policy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PolicyDTOs_InitiateStripePaymentDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<PolicyDTOs.InitiateStripePaymentDTO>() {
    /**
     * Cached reflective constructor; it is volatile so other threads see it once stored, and two
     * threads racing only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PolicyDTOs.InitiateStripePaymentDTO>? = null

    /**
     * The key order here fixes the indexes that selectName returns in the when branches of
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("client_secret", "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
        "clientSecret")

    override fun fromJson(reader: JsonReader): PolicyDTOs.InitiateStripePaymentDTO {
        var clientSecret: String? = null
        var id: String? = null
        // Bits still set mark fields that keep their constructor defaults
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    clientSecret = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    id = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Starting from -1 and clearing bits 0 and 1 gives -4, so this holds only when both keys
        // were read; a JSON null still counts as read.
        if (mask == -4) {
            return PolicyDTOs.InitiateStripePaymentDTO(
                    clientSecret = clientSecret,
                    id = id,
            )
        }
        // Missing fields go through the synthetic defaults constructor
        val localConstructor: Constructor<PolicyDTOs.InitiateStripePaymentDTO> = this.constructorRef
            ?: PolicyDTOs.InitiateStripePaymentDTO::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // The mask tells the constructor which arguments to replace with defaults: if only
        // client_secret came in, mask is -2, bit 1 stays set and id takes its default.
        return localConstructor.newInstance(clientSecret, id, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: PolicyDTOs.InitiateStripePaymentDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("client_secret")
        this.nullableStringAdapter.toJson(writer, value_.clientSecret)
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    /**
     * Capacity 57 is the exact length: 21 characters of prefix, 35 of type name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("PolicyDTOs.InitiateStripePaymentDTO").append(')')
    }
}
