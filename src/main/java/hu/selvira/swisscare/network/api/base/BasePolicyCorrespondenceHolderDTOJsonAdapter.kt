/*
 * Converts between BasePolicyCorrespondenceHolderDTO and a JSON object whose ph_* keys hold the
 * policy holder block and whose cr_* keys hold the correspondence holder block. fromJson looks up
 * each key in a fixed option table, reads the value with one of three delegate adapters taken from
 * the Moshi instance, and clears that key's bit in an Int mask. If all 25 keys appeared, it calls
 * the Kotlin constructor directly. Otherwise it passes the mask to a cached reflected constructor,
 * so the DTO's own defaults fill the missing fields. toJson writes all 25 keys in the same order
 * whatever their values are.
 */
package hu.selvira.swisscare.network.api.base

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import hu.selvira.swisscare.network.provider.serializer.IntBoolean
import java.lang.reflect.Constructor

class BasePolicyCorrespondenceHolderDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BasePolicyCorrespondenceHolderDTO>() {
    /**
     * Order matters here, because selectName returns a position in this list: index 0 is
     * ph_firstname and index 24 is cr_country_obj. Each index must match its when branch and the
     * bit 1 shl index in fromJson. Adding a key means appending it here, adding a branch, widening
     * the completion mask and extending the reflected constructor signature.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ph_firstname",
        "ph_lastname", "ph_gender", "ph_is_company", "ph_company", "ph_phone_country",
        "ph_phone", "ph_address1", "ph_address2", "ph_zip", "ph_city", "ph_country_obj",
        "cr_is_different", "cr_firstname", "cr_lastname", "cr_gender", "cr_is_company",
        "cr_company", "cr_phone_country", "cr_phone", "cr_address1", "cr_address2",
        "cr_zip", "cr_city", "cr_country_obj")

    /**
     * One instance serves every String field of both holders; the trailing string only labels this
     * lookup and is not a JSON key.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "policyHolderFirstName")

    /**
     * Serves the three IntBoolean fields (ph_is_company, cr_is_different, cr_is_company); how an
     * IntBoolean looks in JSON is decided by whatever adapter the Moshi instance resolves for that
     * type.
     */
    private val nullableIntBooleanAdapter: JsonAdapter<IntBoolean?> =
        moshi.adapter(IntBoolean::class.java, emptySet(), "policyHolderIsCompany")

    /**
     * Serves both country objects, ph_country_obj and cr_country_obj.
     */
    private val nullableBaseIdNameMapperAdapter: JsonAdapter<BaseIdNameMapper?> =
        moshi.adapter(BaseIdNameMapper::class.java, emptySet(), "policyHolderCountry")

    @Volatile
    private var constructorRef: Constructor<BasePolicyCorrespondenceHolderDTO>? = null

    /**
     * Every local starts as null, so a key sent with a JSON null and a key that is absent leave
     * the same value. Only the mask tells the two cases apart.
     */
    override fun fromJson(reader: JsonReader): BasePolicyCorrespondenceHolderDTO {
        var policyHolderFirstName: String? = null
        var policyHolderLastName: String? = null
        var policyHolderGender: String? = null
        var policyHolderIsCompany: IntBoolean? = null
        var policyHolderCompanyName: String? = null
        var policyHolderPhoneCountry: String? = null
        var policyHolderPhone: String? = null
        var policyHolderAddress1: String? = null
        var policyHolderAddress2: String? = null
        var policyHolderZip: String? = null
        var policyHolderCity: String? = null
        var policyHolderCountry: BaseIdNameMapper? = null
        var isCorrespondenceDiffers: IntBoolean? = null
        var correspondenceHolderFirstName: String? = null
        var correspondenceHolderLastName: String? = null
        var correspondenceHolderGender: String? = null
        var correspondenceHolderIsCompany: IntBoolean? = null
        var correspondenceHolderCompanyName: String? = null
        var correspondenceHolderPhoneCountry: String? = null
        var correspondenceHolderPhone: String? = null
        var correspondenceHolderAddress1: String? = null
        var correspondenceHolderAddress2: String? = null
        var correspondenceHolderZip: String? = null
        var correspondenceHolderCity: String? = null
        var correspondenceHolderCountry: BaseIdNameMapper? = null
        // Bits still set mark properties absent from the JSON; the defaults constructor fills them in.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the option index of the next name, or -1 when the name is not in
            // the table. If a key appears twice, the later value overwrites the earlier one, and
            // clearing an already cleared bit changes nothing.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value, nested objects
                    // included, so extra fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Bit 0 is cleared even when the value is null, because presence is what
                    // counts. After this branch alone, the mask is 0x1.inv(), which is 0xFFFFFFFE.
                    policyHolderFirstName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    policyHolderLastName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    policyHolderGender = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    policyHolderIsCompany = nullableIntBooleanAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    policyHolderCompanyName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    policyHolderPhoneCountry = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    policyHolderPhone = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    policyHolderAddress1 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    policyHolderAddress2 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    policyHolderZip = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    policyHolderCity = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    policyHolderCountry = nullableBaseIdNameMapperAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }

                // The correspondence block starts here; cr_is_different takes bit 12 (0x1000).
                12 -> {
                    isCorrespondenceDiffers = nullableIntBooleanAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    correspondenceHolderFirstName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }
                14 -> {
                    correspondenceHolderLastName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4000.inv()
                }
                15 -> {
                    correspondenceHolderGender = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8000.inv()
                }
                16 -> {
                    correspondenceHolderIsCompany = nullableIntBooleanAdapter.fromJson(reader)
                    mask = mask and 0x10000.inv()
                }
                17 -> {
                    correspondenceHolderCompanyName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20000.inv()
                }
                18 -> {
                    correspondenceHolderPhoneCountry = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40000.inv()
                }
                19 -> {
                    correspondenceHolderPhone = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80000.inv()
                }
                20 -> {
                    correspondenceHolderAddress1 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100000.inv()
                }
                21 -> {
                    correspondenceHolderAddress2 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x200000.inv()
                }
                22 -> {
                    correspondenceHolderZip = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x400000.inv()
                }
                23 -> {
                    correspondenceHolderCity = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x800000.inv()
                }
                // Bit 24 (0x1000000) is the highest used bit, so bits 25 to 31 stay set on every
                // path.
                24 -> {
                    correspondenceHolderCountry = nullableBaseIdNameMapperAdapter.fromJson(reader)
                    mask = mask and 0x1000000.inv()
                }
            }
        }
        reader.endObject()
        // 0x1ffffff covers bits 0 to 24, so its inverse is 0xFE000000 and equals the mask only
        // when all 25 keys were read. For example, if only cr_zip (bit 22) is missing, the mask is
        // 0xFE400000, the comparison fails and the reflected path runs.
        if (mask == 0x1ffffff.inv()) {
            return BasePolicyCorrespondenceHolderDTO(
                    policyHolderFirstName = policyHolderFirstName,
                    policyHolderLastName = policyHolderLastName,
                    policyHolderGender = policyHolderGender,
                    policyHolderIsCompany = policyHolderIsCompany,
                    policyHolderCompanyName = policyHolderCompanyName,
                    policyHolderPhoneCountry = policyHolderPhoneCountry,
                    policyHolderPhone = policyHolderPhone,
                    policyHolderAddress1 = policyHolderAddress1,
                    policyHolderAddress2 = policyHolderAddress2,
                    policyHolderZip = policyHolderZip,
                    policyHolderCity = policyHolderCity,
                    policyHolderCountry = policyHolderCountry,
                    isCorrespondenceDiffers = isCorrespondenceDiffers,
                    correspondenceHolderFirstName = correspondenceHolderFirstName,
                    correspondenceHolderLastName = correspondenceHolderLastName,
                    correspondenceHolderGender = correspondenceHolderGender,
                    correspondenceHolderIsCompany = correspondenceHolderIsCompany,
                    correspondenceHolderCompanyName = correspondenceHolderCompanyName,
                    correspondenceHolderPhoneCountry = correspondenceHolderPhoneCountry,
                    correspondenceHolderPhone = correspondenceHolderPhone,
                    correspondenceHolderAddress1 = correspondenceHolderAddress1,
                    correspondenceHolderAddress2 = correspondenceHolderAddress2,
                    correspondenceHolderZip = correspondenceHolderZip,
                    correspondenceHolderCity = correspondenceHolderCity,
                    correspondenceHolderCountry = correspondenceHolderCountry
            )
        } else {
             // Reuses the constructor if an earlier call already resolved it.
             var localConstructor = constructorRef
            if (localConstructor == null) {
                // Looks up the synthetic constructor that Kotlin generates for default arguments.
                // Its parameters are the 25 property types in declaration order, then an Int
                // bitmask and the DefaultConstructorMarker. This list must stay in step with the
                // DTO's primary constructor, or getDeclaredConstructor throws
                // NoSuchMethodException.
                localConstructor = BasePolicyCorrespondenceHolderDTO::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, String::class.java,
                        IntBoolean::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, BaseIdNameMapper::class.java,
                        IntBoolean::class.java, String::class.java, String::class.java,
                        String::class.java, IntBoolean::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        BaseIdNameMapper::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                // Cached so that later calls skip the reflective lookup.
                this.constructorRef = localConstructor
            }
            // The set bits of the mask tell the constructor which arguments to replace with their
            // defaults, so the nulls passed at those positions are ignored. The final null fills
            // the marker parameter. An exception thrown while constructing the DTO arrives wrapped
            // in InvocationTargetException.
            return localConstructor!!.newInstance(policyHolderFirstName, policyHolderLastName,
                    policyHolderGender, policyHolderIsCompany, policyHolderCompanyName,
                    policyHolderPhoneCountry, policyHolderPhone, policyHolderAddress1,
                    policyHolderAddress2, policyHolderZip, policyHolderCity, policyHolderCountry,
                    isCorrespondenceDiffers, correspondenceHolderFirstName,
                    correspondenceHolderLastName, correspondenceHolderGender,
                    correspondenceHolderIsCompany, correspondenceHolderCompanyName,
                    correspondenceHolderPhoneCountry, correspondenceHolderPhone,
                    correspondenceHolderAddress1, correspondenceHolderAddress2,
                    correspondenceHolderZip, correspondenceHolderCity,
                    correspondenceHolderCountry, mask, null)
        }
    }

    /**
     * A null DTO is rejected rather than written as JSON null; callers that need null output wrap
     * the adapter with nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: BasePolicyCorrespondenceHolderDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ph_firstname")
        nullableStringAdapter.toJson(writer, value_.policyHolderFirstName)
        writer.name("ph_lastname")
        nullableStringAdapter.toJson(writer, value_.policyHolderLastName)
        writer.name("ph_gender")
        nullableStringAdapter.toJson(writer, value_.policyHolderGender)
        writer.name("ph_is_company")
        nullableIntBooleanAdapter.toJson(writer, value_.policyHolderIsCompany)
        writer.name("ph_company")
        nullableStringAdapter.toJson(writer, value_.policyHolderCompanyName)
        writer.name("ph_phone_country")
        nullableStringAdapter.toJson(writer, value_.policyHolderPhoneCountry)
        writer.name("ph_phone")
        nullableStringAdapter.toJson(writer, value_.policyHolderPhone)
        writer.name("ph_address1")
        nullableStringAdapter.toJson(writer, value_.policyHolderAddress1)
        writer.name("ph_address2")
        nullableStringAdapter.toJson(writer, value_.policyHolderAddress2)
        writer.name("ph_zip")
        nullableStringAdapter.toJson(writer, value_.policyHolderZip)
        writer.name("ph_city")
        nullableStringAdapter.toJson(writer, value_.policyHolderCity)
        writer.name("ph_country_obj")
        nullableBaseIdNameMapperAdapter.toJson(writer, value_.policyHolderCountry)

        // The correspondence block is written whatever cr_is_different holds; the flag is copied
        // as it is and no field is skipped.
        writer.name("cr_is_different")
        nullableIntBooleanAdapter.toJson(writer, value_.isCorrespondenceDiffers)
        writer.name("cr_firstname")
        nullableStringAdapter.toJson(writer, value_.correspondenceHolderFirstName)
        writer.name("cr_lastname")
        nullableStringAdapter.toJson(writer, value_.correspondenceHolderLastName)
        writer.name("cr_gender")
        nullableStringAdapter.toJson(writer, value_.correspondenceHolderGender)
        writer.name("cr_is_company")
        nullableIntBooleanAdapter.toJson(writer, value_.correspondenceHolderIsCompany)
        writer.name("cr_company")
        nullableStringAdapter.toJson(writer, value_.correspondenceHolderCompanyName)
        writer.name("cr_phone_country")
        nullableStringAdapter.toJson(writer, value_.correspondenceHolderPhoneCountry)
        writer.name("cr_phone")
        nullableStringAdapter.toJson(writer, value_.correspondenceHolderPhone)
        writer.name("cr_address1")
        nullableStringAdapter.toJson(writer, value_.correspondenceHolderAddress1)
        writer.name("cr_address2")
        nullableStringAdapter.toJson(writer, value_.correspondenceHolderAddress2)
        writer.name("cr_zip")
        nullableStringAdapter.toJson(writer, value_.correspondenceHolderZip)
        writer.name("cr_city")
        nullableStringAdapter.toJson(writer, value_.correspondenceHolderCity)
        writer.name("cr_country_obj")
        nullableBaseIdNameMapperAdapter.toJson(writer, value_.correspondenceHolderCountry)
        writer.endObject()
    }

    /**
     * The capacity of 55 matches the result exactly: 21 characters of prefix, 33 of type name and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("BasePolicyCorrespondenceHolderDTO").append(')')
    }
}
