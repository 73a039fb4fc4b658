/*
 * Maps a payment-start response to PolicyDTOs.InitiateStripePaymentRootResponseDTO, where the JSON
 * keys differ from the property names: intent fills data, data fills content and result fills
 * success. Only action_required and intent are constructor arguments. They are tracked in a bit
 * mask so that absent ones keep their defaults through a cached reflective constructor. code,
 * content, message and success are assigned on the built object afterwards, and a missing key
 * leaves whatever value the object already holds. toJson always writes all six keys.
 */
package hu.selvira.swisscare.network.api.policy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PolicyDTOs_InitiateStripePaymentRootResponseDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<PolicyDTOs.InitiateStripePaymentRootResponseDTO>() {
    @Volatile
    private var constructorRef: Constructor<PolicyDTOs.InitiateStripePaymentRootResponseDTO>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("action_required", "intent", "code", "data", "msg", "result")

    /**
     * This adapter is shared by action_required and result, and it rejects JSON null, so both keys
     * throw on null rather than yielding a value.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(),
            "isActionRequired")

    private val nullableInitiateStripePaymentDTOAdapter:
            JsonAdapter<PolicyDTOs.InitiateStripePaymentDTO?> =
            moshi.adapter<PolicyDTOs.InitiateStripePaymentDTO?>(PolicyDTOs.InitiateStripePaymentDTO::class.java,
            emptySet(), "data")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "code")

    private val nullableUnitAdapter: JsonAdapter<Unit?> = moshi.adapter<Unit?>(Unit::class.java,
        emptySet(), "content")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "message")

    override fun fromJson(reader: JsonReader): PolicyDTOs.InitiateStripePaymentRootResponseDTO {
        // The false here is only a placeholder: if action_required is absent, bit 0 stays set and
        // the constructor default is used instead.
        var isActionRequired: Boolean = false
        // Bits still set mark constructor fields that keep their defaults
        var mask = -1
        var data: PolicyDTOs.InitiateStripePaymentDTO? = null
        var code: Int? = null
        // The Set flags separate an absent key from an explicit null: a code of null in the JSON
        // overwrites the property with null, while an absent code leaves it untouched.
        var codeSet = false
        var content: Unit? = null
        var contentSet = false
        var message: String? = null
        var messageSet = false
        // success needs no flag because null can never reach it from the JSON, so null here just
        // means result was absent.
        var success: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    isActionRequired =
                        this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActionRequired", "action_required",
                            reader)
                    mask = mask and (1 shl 0).inv()
                }

                1 -> {
                    data = this.nullableInitiateStripePaymentDTOAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    code = this.nullableIntAdapter.fromJson(reader)
                    codeSet = true
                }
                3 -> {
                    content = this.nullableUnitAdapter.fromJson(reader)
                    contentSet = true
                }
                4 -> {
                    message = this.nullableStringAdapter.fromJson(reader)
                    messageSet = true
                }
                // A result of null throws through unexpectedNull, which names both the property
                // and the JSON key.
                5 -> success =
                        this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "result", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: PolicyDTOs.InitiateStripePaymentRootResponseDTO
        // -4 is -1 with bits 0 and 1 cleared, meaning both action_required and intent were read;
        // with only intent present the mask is -3, bit 0 is still set, and the defaults path is
        // taken.
        if (mask == -4) {
            result = PolicyDTOs.InitiateStripePaymentRootResponseDTO(
                isActionRequired = isActionRequired,
                data = data
            )
        } else {
            // Missing fields go through the synthetic defaults constructor
            val localConstructor: Constructor<PolicyDTOs.InitiateStripePaymentRootResponseDTO> = this.constructorRef
                ?: PolicyDTOs.InitiateStripePaymentRootResponseDTO::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType, PolicyDTOs.InitiateStripePaymentDTO::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            result = localConstructor.newInstance(isActionRequired, data, mask, null)
        }
        // This runs after either constructor path, so the mutable properties are applied the same
        // way whichever constructor built the object.
        return result.also {
            it.code = if (codeSet) code else it.code
            it.content = if (contentSet) content else it.content
            it.message = if (messageSet) message else it.message
            it.success = success ?: it.success
        }
    }

    override fun toJson(writer: JsonWriter,
            value_: PolicyDTOs.InitiateStripePaymentRootResponseDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action_required")
        this.booleanAdapter.toJson(writer, value_.isActionRequired)
        writer.name("intent")
        this.nullableInitiateStripePaymentDTOAdapter.toJson(writer, value_.data)
        writer.name("code")
        this.nullableIntAdapter.toJson(writer, value_.code)
        writer.name("data")
        this.nullableUnitAdapter.toJson(writer, value_.content)
        writer.name("msg")
        this.nullableStringAdapter.toJson(writer, value_.message)
        writer.name("result")
        this.booleanAdapter.toJson(writer, value_.success)
        writer.endObject()
    }

    /**
     * 69 is the exact length: 21 prefix characters, 47 of type name and the closing parenthesis.
     */
    override fun toString(): String = buildString(69) {
        append("GeneratedJsonAdapter(").append("PolicyDTOs.InitiateStripePaymentRootResponseDTO").append(')')
    }
}
