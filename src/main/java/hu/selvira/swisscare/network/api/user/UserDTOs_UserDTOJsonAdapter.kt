/*
 * Reads and writes UserDTOs.UserDTO as JSON with Moshi, mapping snake_case keys such as
 * ph_firstname and cr_country_obj onto the DTO's policy-holder and correspondence fields. fromJson
 * collects each value into a local nullable variable as keys arrive, in any order, and builds the
 * DTO only once the object ends, so required fields are checked at the very end. toJson writes
 * every key in one fixed order. The delegate adapters for each value type are resolved once from
 * the Moshi instance at construction and reused for every field of that type.
 */
package hu.selvira.swisscare.network.api.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import hu.selvira.swisscare.network.api.base.BaseIdNameMapper
import hu.selvira.swisscare.network.provider.serializer.IntBoolean

class UserDTOs_UserDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserDTOs.UserDTO>() {
  /**
   * Key order here fixes the indices that selectName returns in fromJson: id is 0, email is 1, and
   * so on through cr_country_obj at 30. Adding, removing or reordering a key means renumbering
   * every when branch to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "email", "authtoken", "is_migrated", "has_spain", "email_company", "ph_firstname",
      "ph_lastname", "ph_gender", "ph_is_company", "ph_company", "ph_phone_country", "ph_phone",
      "ph_address1", "ph_address2", "ph_zip", "ph_city", "ph_country_obj", "cr_is_different",
      "cr_firstname", "cr_lastname", "cr_gender", "cr_is_company", "cr_company",
      "cr_phone_country", "cr_phone", "cr_address1", "cr_address2", "cr_zip", "cr_city",
      "cr_country_obj")

  /**
   * Non-null Int adapter, used only for id; the last argument names the property in error
   * messages, not the JSON key.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * Shared by the two required string fields, email and authtoken.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  /**
   * The five IntBoolean flags (is_migrated, has_spain, ph_is_company, cr_is_company,
   * cr_is_different) decode through whatever adapter Moshi has registered for IntBoolean, and all
   * five are optional.
   */
  private val nullableIntBooleanAdapter: JsonAdapter<IntBoolean?> =
      moshi.adapter(IntBoolean::class.java, emptySet(), "isMigrated")

  /**
   * Serves every optional string field; the property name passed here is only the first field that
   * uses it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "companyEmail")

  /**
   * Used for the two country objects, ph_country_obj and cr_country_obj.
   */
  private val nullableBaseIdNameMapperAdapter: JsonAdapter<BaseIdNameMapper?> = moshi.adapter(BaseIdNameMapper::class.java, emptySet(), "policyHolderCountry")

  /**
   * Gives a fixed label in place of the default object identity; the 38 only sizes the builder's
   * initial capacity.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("UserDTOs.UserDTO").append(')')
    }

  override fun fromJson(reader: JsonReader): UserDTOs.UserDTO {
    // Every local starts as null so that the end of the object can tell a key that never appeared
    // from one that did; for optional fields, both cases end up as null in the DTO.
    var id: Int? = null
    var email: String? = null
    var authToken: String? = null
    var isMigrated: IntBoolean? = null
    var hasSpainInsurance: IntBoolean? = null
    var companyEmail: String? = null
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
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the next key against options and returns its index, or -1 when the key
      // is not listed; a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        // A JSON null for a required field fails at once with both the property name and the JSON
        // name, e.g. "authtoken": null throws before any later keys are read.
        0 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> email = stringAdapter.fromJson(reader) ?: throw unexpectedNull("email", "email", reader)
        2 -> authToken = stringAdapter.fromJson(reader) ?: throw unexpectedNull("authToken",
            "authtoken", reader)
        // Optional fields accept null and absence alike and store whatever the delegate returns.
        3 -> isMigrated = nullableIntBooleanAdapter.fromJson(reader)
        4 -> hasSpainInsurance = nullableIntBooleanAdapter.fromJson(reader)
        5 -> companyEmail = nullableStringAdapter.fromJson(reader)
        6 -> policyHolderFirstName = nullableStringAdapter.fromJson(reader)
        7 -> policyHolderLastName = nullableStringAdapter.fromJson(reader)
        8 -> policyHolderGender = nullableStringAdapter.fromJson(reader)
        9 -> policyHolderIsCompany = nullableIntBooleanAdapter.fromJson(reader)
        10 -> policyHolderCompanyName = nullableStringAdapter.fromJson(reader)
        11 -> policyHolderPhoneCountry = nullableStringAdapter.fromJson(reader)
        12 -> policyHolderPhone = nullableStringAdapter.fromJson(reader)
        13 -> policyHolderAddress1 = nullableStringAdapter.fromJson(reader)
        14 -> policyHolderAddress2 = nullableStringAdapter.fromJson(reader)
        15 -> policyHolderZip = nullableStringAdapter.fromJson(reader)
        16 -> policyHolderCity = nullableStringAdapter.fromJson(reader)
        17 -> policyHolderCountry = nullableBaseIdNameMapperAdapter.fromJson(reader)
        18 -> isCorrespondenceDiffers = nullableIntBooleanAdapter.fromJson(reader)
        19 -> correspondenceHolderFirstName = nullableStringAdapter.fromJson(reader)
        20 -> correspondenceHolderLastName = nullableStringAdapter.fromJson(reader)
        21 -> correspondenceHolderGender = nullableStringAdapter.fromJson(reader)
        22 -> correspondenceHolderIsCompany = nullableIntBooleanAdapter.fromJson(reader)
        23 -> correspondenceHolderCompanyName = nullableStringAdapter.fromJson(reader)
        24 -> correspondenceHolderPhoneCountry = nullableStringAdapter.fromJson(reader)
        25 -> correspondenceHolderPhone = nullableStringAdapter.fromJson(reader)
        26 -> correspondenceHolderAddress1 = nullableStringAdapter.fromJson(reader)
        27 -> correspondenceHolderAddress2 = nullableStringAdapter.fromJson(reader)
        28 -> correspondenceHolderZip = nullableStringAdapter.fromJson(reader)
        29 -> correspondenceHolderCity = nullableStringAdapter.fromJson(reader)
        30 -> correspondenceHolderCountry = nullableBaseIdNameMapperAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader aligned on the next key, so extra fields
          // from the server do not stop decoding.
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace, leaving the reader positioned after this object for
    // any enclosing parser.
    reader.endObject()
    // Presence is checked only here: an object without id, email or authtoken throws
    // missingProperty, e.g. {"id":1,"email":"x"} fails on authToken. Every other field passes
    // through as read, possibly null.
    return UserDTOs.UserDTO(
        id = id ?: throw missingProperty("id", "id", reader),
        email = email ?: throw missingProperty("email", "email", reader),
        authToken = authToken ?: throw missingProperty("authToken", "authtoken", reader),
        isMigrated = isMigrated,
        hasSpainInsurance = hasSpainInsurance,
        companyEmail = companyEmail,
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
  }

  /**
   * Writes the 31 keys in the same order as options, using the same delegate adapters as fromJson.
   */
  override fun toJson(writer: JsonWriter, value_: UserDTOs.UserDTO?) {
    // A null DTO is refused rather than written as JSON null; nullable values need a nullSafe
    // wrapper.
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("authtoken")
    stringAdapter.toJson(writer, value_.authToken)
    writer.name("is_migrated")
    // Optional values go to the nullable adapters even when null, so whether the key then appears
    // with a null depends on the writer's serializeNulls setting.
    nullableIntBooleanAdapter.toJson(writer, value_.isMigrated)
    writer.name("has_spain")
    nullableIntBooleanAdapter.toJson(writer, value_.hasSpainInsurance)
    writer.name("email_company")
    nullableStringAdapter.toJson(writer, value_.companyEmail)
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
    // Country values go through the same BaseIdNameMapper adapter that is used when reading.
    nullableBaseIdNameMapperAdapter.toJson(writer, value_.policyHolderCountry)
    // Correspondence fields are written whether or not cr_is_different marks them as differing
    // from the policy holder.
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
    // Closes the object; every name above must already have had exactly one value written, or the
    // writer rejects the nesting.
    writer.endObject()
  }
}
