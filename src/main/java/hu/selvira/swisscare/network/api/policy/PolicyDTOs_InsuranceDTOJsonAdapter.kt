/*
 * Converts between JSON and PolicyDTOs.InsuranceDTO with a fixed key-to-property mapping:
 * areacover to area, cover to covers, er_phone to emergencPhoneNumber and card_logo to logoUrl,
 * while id, code and name keep their names. Only id is required, and it must be a non-null
 * integer; the six string fields accept null or absence and then stay null. Unknown keys are
 * skipped, and no defaults constructor is involved because every argument is passed explicitly.
 */
package hu.selvira.swisscare.network.api.policy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PolicyDTOs_InsuranceDTOJsonAdapter(moshi: Moshi) : JsonAdapter<PolicyDTOs.InsuranceDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "code", "name", "areacover", "cover",
            "er_phone", "card_logo")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "code")

    override fun fromJson(reader: JsonReader): PolicyDTOs.InsuranceDTO {
        // id starts as null so that, after the loop, an absent id key can be told apart from a
        // read one and reported.
        var id: Int? = null
        var code: String? = null
        var name: String? = null
        var area: String? = null
        var covers: String? = null
        var emergencPhoneNumber: String? = null
        var logoUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null id fails at once here; an absent id is caught later, when the object
                // is built.
                0 -> id = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> code = this.nullableStringAdapter.fromJson(reader)
                2 -> name = this.nullableStringAdapter.fromJson(reader)
                3 -> area = this.nullableStringAdapter.fromJson(reader)
                4 -> covers = this.nullableStringAdapter.fromJson(reader)
                5 -> emergencPhoneNumber = this.nullableStringAdapter.fromJson(reader)
                6 -> logoUrl = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each key only overwrites its variable, so a key repeated in the input keeps the last
        // value read.
        return PolicyDTOs.InsuranceDTO(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            code = code,
            name = name,
            area = area,
            covers = covers,
            emergencPhoneNumber = emergencPhoneNumber,
            logoUrl = logoUrl,
        )
    }

    /**
     * A null value throws here; callers that need null support wrap the adapter with nullSafe, as
     * the message says.
     */
    override fun toJson(writer: JsonWriter, value_: PolicyDTOs.InsuranceDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)
        writer.name("code")
        this.nullableStringAdapter.toJson(writer, value_.code)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("areacover")
        this.nullableStringAdapter.toJson(writer, value_.area)
        writer.name("cover")
        this.nullableStringAdapter.toJson(writer, value_.covers)
        writer.name("er_phone")
        this.nullableStringAdapter.toJson(writer, value_.emergencPhoneNumber)
        writer.name("card_logo")
        this.nullableStringAdapter.toJson(writer, value_.logoUrl)
        writer.endObject()
    }

    /**
     * 45 is the prefix of 21 characters, plus the 23-character type name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("PolicyDTOs.InsuranceDTO").append(')')
    }
}
