/*
 * Converts policy records between JSON objects and PolicyDTOs.PolicyDTO with Moshi, mapping
 * snake_case keys such as "insureds" and "cr_country_obj" onto the Kotlin property names. fromJson
 * reads keys in any order into locals and records in a bit mask which defaulted constructor
 * parameters were seen. It then builds the object through the primary constructor or through a
 * defaults constructor found by reflection and cached in constructorRef. Correspondence and
 * policy-holder fields are not constructor parameters, so they are assigned onto the built object
 * afterwards, and only when their key appeared. toJson writes every key in a fixed order, using
 * the same per-type adapters built from the Moshi instance passed in.
 */
package hu.selvira.swisscare.network.api.policy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import hu.selvira.swisscare.network.api.base.BaseIdNameMapper
import hu.selvira.swisscare.network.provider.serializer.IntBoolean
import java.lang.reflect.Constructor
import java.util.Date

/**
 * Generated Moshi adapter for [PolicyDTOs.PolicyDTO].
 */
public class PolicyDTOs_PolicyDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PolicyDTOs.PolicyDTO>() {
  @Volatile
  private var constructorRef: Constructor<PolicyDTOs.PolicyDTO>? = null

  /**
   * Reads exactly one JSON object. An explicit null for id or need_extra_info fails with
   * unexpectedNull, and a missing id fails with missingProperty once the object has been read.
   * Keys not listed in options are skipped without error.
   */
  public override fun fromJson(reader: JsonReader): PolicyDTOs.PolicyDTO = reader.run {
    // needExtraInfo is a primitive Boolean, so it needs a placeholder value. When the key is
    // absent, bit 0x200 stays set and the defaults constructor path is taken, which tells that
    // constructor to use the declared default for this parameter.
    var needExtraInfo: kotlin.Boolean = false
    // beginObject throws if the next token is not an object, so arrays and scalars are rejected
    // before any field is read.
    beginObject()
    // Bit set of constructor parameters with defaults; a cleared bit means the value was read.
    var mask0 = -1
    // Constructor values are held in nullable locals so that a value never read can be told apart
    // from one that was read. id stays null until its key is seen, so a null id after the loop
    // means the key was missing.
    var id: Int? = null
    var startDate: Date? = null
    var endDate: Date? = null
    var insureds: List<PolicyDTOs.PolicyInsuredDTO>? = null
    var code: String? = null
    var status: String? = null
    var disabledFinance: IntBoolean? = null
    var renewalDate: Date? = null
    var insurance: PolicyDTOs.InsuranceDTO? = null
    var crAddress1: String? = null
    // Each property assigned after construction gets an IsSet flag, because null alone cannot tell
    // an explicit JSON null from an absent key. With the flag, an explicit null overwrites the
    // object's initial value, while an absent key leaves that value in place.
    var crAddress1IsSet: kotlin.Boolean = false
    var crAddress2: String? = null
    var crAddress2IsSet: kotlin.Boolean = false
    var crCity: String? = null
    var crCityIsSet: kotlin.Boolean = false
    var crCompany: String? = null
    var crCompanyIsSet: kotlin.Boolean = false
    var crCountry: BaseIdNameMapper? = null
    var crCountryIsSet: kotlin.Boolean = false
    var crFirstname: String? = null
    var crFirstnameIsSet: kotlin.Boolean = false
    var crGender: String? = null
    var crGenderIsSet: kotlin.Boolean = false
    var crIsCompany: IntBoolean? = null
    var crIsCompanyIsSet: kotlin.Boolean = false
    var crLastname: String? = null
    var crLastnameIsSet: kotlin.Boolean = false
    var crPhone: String? = null
    var crPhoneIsSet: kotlin.Boolean = false
    var crPhoneCountry: String? = null
    var crPhoneCountryIsSet: kotlin.Boolean = false
    var crZip: String? = null
    var crZipIsSet: kotlin.Boolean = false
    var crIsDifferent: IntBoolean? = null
    var crIsDifferentIsSet: kotlin.Boolean = false
    var phAddress1: String? = null
    var phAddress1IsSet: kotlin.Boolean = false
    var phAddress2: String? = null
    var phAddress2IsSet: kotlin.Boolean = false
    var phCity: String? = null
    var phCityIsSet: kotlin.Boolean = false
    var phCompany: String? = null
    var phCompanyIsSet: kotlin.Boolean = false
    var phCountry: BaseIdNameMapper? = null
    var phCountryIsSet: kotlin.Boolean = false
    var phFirstname: String? = null
    var phFirstnameIsSet: kotlin.Boolean = false
    var phGender: String? = null
    var phGenderIsSet: kotlin.Boolean = false
    var phIsCompany: IntBoolean? = null
    var phIsCompanyIsSet: kotlin.Boolean = false
    var phLastname: String? = null
    var phLastnameIsSet: kotlin.Boolean = false
    var phPhone: String? = null
    var phPhoneIsSet: kotlin.Boolean = false
    var phPhoneCountry: String? = null
    var phPhoneCountryIsSet: kotlin.Boolean = false
    var phZip: String? = null
    var phZipIsSet: kotlin.Boolean = false
    // Keys may come in any order. A repeated key is simply read again and the later value wins,
    // since each branch only overwrites its local and, at most, clears the same bit again.
    while (hasNext()) {
      // selectName returns the index of the matching name in options, or -1 when the name is not
      // listed. The branch numbers below must therefore follow the order of the names in options
      // exactly.
      when (selectName(options)) {
        // id clears no mask bit because it is always passed directly in both construction paths. A
        // JSON null fails here, while an absent key is caught only at construction time.
        0 -> id = intAdapter.fromJson(this) ?: throw Util.unexpectedNull("id", "id", this)
        1 -> {
          startDate = nullableDateAdapter.fromJson(this)
          // Bit positions follow constructor parameter order: startDate is parameter 1, so its bit
          // is 1 shl 1 = 0x2. endDate, as parameter 2, gets 0x4, and so on.
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          endDate = nullableDateAdapter.fromJson(this)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          insureds = nullableMutableListOfPolicyInsuredDTOAdapter.fromJson(this)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          code = nullableStringAdapter.fromJson(this)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          status = nullableStringAdapter.fromJson(this)
          mask0 = mask0 and 0x20.inv()
        }
        // disabled_finance clears no mask bit, so bit 0x40 stays set in every outcome. The value
        // read, or null when the key is absent, is passed as parameter 6 on both construction
        // paths.
        6 -> disabledFinance = nullableIntBooleanAdapter.fromJson(this)
        7 -> {
          renewalDate = nullableDateAdapter.fromJson(this)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          insurance = nullableInsuranceDTOAdapter.fromJson(this)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          // Only an absent need_extra_info key falls back to the default; an explicit JSON null is
          // an error here.
          needExtraInfo = booleanAdapter.fromJson(this)
              ?: throw Util.unexpectedNull("needExtraInfo", "need_extra_info", this)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          crAddress1 = nullableStringAdapter.fromJson(this)
          crAddress1IsSet = true
        }
        11 -> {
          crAddress2 = nullableStringAdapter.fromJson(this)
          crAddress2IsSet = true
        }
        12 -> {
          crCity = nullableStringAdapter.fromJson(this)
          crCityIsSet = true
        }
        13 -> {
          crCompany = nullableStringAdapter.fromJson(this)
          crCompanyIsSet = true
        }
        14 -> {
          // cr_country_obj is decoded as a BaseIdNameMapper object rather than a string, using the
          // same adapter as ph_country_obj.
          crCountry = nullableBaseIdNameMapperAdapter.fromJson(this)
          crCountryIsSet = true
        }
        15 -> {
          crFirstname = nullableStringAdapter.fromJson(this)
          crFirstnameIsSet = true
        }
        16 -> {
          crGender = nullableStringAdapter.fromJson(this)
          crGenderIsSet = true
        }
        17 -> {
          crIsCompany = nullableIntBooleanAdapter.fromJson(this)
          crIsCompanyIsSet = true
        }
        18 -> {
          crLastname = nullableStringAdapter.fromJson(this)
          crLastnameIsSet = true
        }
        19 -> {
          crPhone = nullableStringAdapter.fromJson(this)
          crPhoneIsSet = true
        }
        20 -> {
          crPhoneCountry = nullableStringAdapter.fromJson(this)
          crPhoneCountryIsSet = true
        }
        21 -> {
          crZip = nullableStringAdapter.fromJson(this)
          crZipIsSet = true
        }
        22 -> {
          crIsDifferent = nullableIntBooleanAdapter.fromJson(this)
          crIsDifferentIsSet = true
        }
        23 -> {
          phAddress1 = nullableStringAdapter.fromJson(this)
          phAddress1IsSet = true
        }
        24 -> {
          phAddress2 = nullableStringAdapter.fromJson(this)
          phAddress2IsSet = true
        }
        25 -> {
          phCity = nullableStringAdapter.fromJson(this)
          phCityIsSet = true
        }
        26 -> {
          phCompany = nullableStringAdapter.fromJson(this)
          phCompanyIsSet = true
        }
        27 -> {
          phCountry = nullableBaseIdNameMapperAdapter.fromJson(this)
          phCountryIsSet = true
        }
        28 -> {
          phFirstname = nullableStringAdapter.fromJson(this)
          phFirstnameIsSet = true
        }
        29 -> {
          phGender = nullableStringAdapter.fromJson(this)
          phGenderIsSet = true
        }
        30 -> {
          phIsCompany = nullableIntBooleanAdapter.fromJson(this)
          phIsCompanyIsSet = true
        }
        31 -> {
          phLastname = nullableStringAdapter.fromJson(this)
          phLastnameIsSet = true
        }
        32 -> {
          phPhone = nullableStringAdapter.fromJson(this)
          phPhoneIsSet = true
        }
        33 -> {
          phPhoneCountry = nullableStringAdapter.fromJson(this)
          phPhoneCountryIsSet = true
        }
        34 -> {
          phZip = nullableStringAdapter.fromJson(this)
          phZipIsSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          skipName()
          // selectName does not consume an unmatched name, so skipName must run first. skipValue
          // then skips the whole value, including any nested object or array.
          skipValue()
        }
      }
    }
    // The object is built only after the closing brace is consumed, so a failure in any field
    // stops the read before a PolicyDTO exists.
    endObject()
    val result: PolicyDTOs.PolicyDTO
    // Worked number: the eight defaulted parameters use bits 0x2, 0x4, 0x8, 0x10, 0x20, 0x80,
    // 0x100 and 0x200, which sum to 0x3BE = 958. Clearing all of them from -1 gives the inverse of
    // 958, which is -959. If only start_date is missing, mask0 is -959 or 0x2 = -957, so the else
    // branch runs and bit 1 asks for startDate's default.
    if (mask0 == -959) {
      // Every parameter with a default was present, so the primary constructor can be used.
      result = PolicyDTOs.PolicyDTO(
        id = id ?: throw Util.missingProperty("id", "id", this),
        startDate = startDate,
        endDate = endDate,
        insuredMembers = insureds,
        code = code,
        status = status,
        isDisabledFinance = disabledFinance,
        renewalDate = renewalDate,
        insurance = insurance,
        needExtraInfo = needExtraInfo,
      )
    } else {
      // Otherwise the synthetic defaults constructor fills in the missing values.
      val localConstructor: Constructor<PolicyDTOs.PolicyDTO> = this@PolicyDTOs_PolicyDTOJsonAdapter.constructorRef
          ?: PolicyDTOs.PolicyDTO::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            Date::class.java,
            Date::class.java,
            List::class.java,
            String::class.java,
            String::class.java,
            IntBoolean::class.java,
            Date::class.java,
            PolicyDTOs.InsuranceDTO::class.java,
            kotlin.Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this@PolicyDTOs_PolicyDTOJsonAdapter.constructorRef = it }
      // Arguments are the ten constructor values in declaration order, then the mask, then null
      // for the marker. This list must stay aligned with the parameter types given to
      // getDeclaredConstructor, or reflection fails at run time.
      result = localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", this),
        startDate,
        endDate,
        insureds,
        code,
        status,
        disabledFinance,
        renewalDate,
        insurance,
        needExtraInfo,
        mask0,
        /* DefaultConstructorMarker */ null
      )
    }
    // Runs after either construction path. Each property keeps whatever value the constructed
    // object already holds unless its key was present in the JSON, in which case the read value,
    // possibly null, replaces it.
    result.correspondenceHolderAddress1 =
        if (crAddress1IsSet) crAddress1 else result.correspondenceHolderAddress1
    result.correspondenceHolderAddress2 =
        if (crAddress2IsSet) crAddress2 else result.correspondenceHolderAddress2
    result.correspondenceHolderCity =
        if (crCityIsSet) crCity else result.correspondenceHolderCity
    result.correspondenceHolderCompanyName =
        if (crCompanyIsSet) crCompany else result.correspondenceHolderCompanyName
    result.correspondenceHolderCountry =
        if (crCountryIsSet) crCountry else result.correspondenceHolderCountry
    result.correspondenceHolderFirstName =
        if (crFirstnameIsSet) crFirstname else result.correspondenceHolderFirstName
    result.correspondenceHolderGender =
        if (crGenderIsSet) crGender else result.correspondenceHolderGender
    result.correspondenceHolderIsCompany =
        if (crIsCompanyIsSet) crIsCompany else result.correspondenceHolderIsCompany
    result.correspondenceHolderLastName =
        if (crLastnameIsSet) crLastname else result.correspondenceHolderLastName
    result.correspondenceHolderPhone =
        if (crPhoneIsSet) crPhone else result.correspondenceHolderPhone
    result.correspondenceHolderPhoneCountry =
        if (crPhoneCountryIsSet) crPhoneCountry else result.correspondenceHolderPhoneCountry
    result.correspondenceHolderZip =
        if (crZipIsSet) crZip else result.correspondenceHolderZip
    // cr_is_different maps to isCorrespondenceDiffers and follows the same keep-unless-seen rule
    // as the address fields around it.
    result.isCorrespondenceDiffers =
        if (crIsDifferentIsSet) crIsDifferent else result.isCorrespondenceDiffers
    result.policyHolderAddress1 =
        if (phAddress1IsSet) phAddress1 else result.policyHolderAddress1
    result.policyHolderAddress2 =
        if (phAddress2IsSet) phAddress2 else result.policyHolderAddress2
    result.policyHolderCity =
        if (phCityIsSet) phCity else result.policyHolderCity
    result.policyHolderCompanyName =
        if (phCompanyIsSet) phCompany else result.policyHolderCompanyName
    result.policyHolderCountry =
        if (phCountryIsSet) phCountry else result.policyHolderCountry
    result.policyHolderFirstName =
        if (phFirstnameIsSet) phFirstname else result.policyHolderFirstName
    result.policyHolderGender =
        if (phGenderIsSet) phGender else result.policyHolderGender
    result.policyHolderIsCompany =
        if (phIsCompanyIsSet) phIsCompany else result.policyHolderIsCompany
    result.policyHolderLastName =
        if (phLastnameIsSet) phLastname else result.policyHolderLastName
    result.policyHolderPhone =
        if (phPhoneIsSet) phPhone else result.policyHolderPhone
    result.policyHolderPhoneCountry =
        if (phPhoneCountryIsSet) phPhoneCountry else result.policyHolderPhoneCountry
    result.policyHolderZip =
        if (phZipIsSet) phZip else result.policyHolderZip
    return result
  }

  /**
   * The index of each name here is its branch number in fromJson, so inserting or reordering a
   * name shifts every branch after it. The same strings must match the keys written in toJson for
   * a round trip to land in the same properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "start_date", "end_date",
      "insureds", "code", "status", "disabled_finance", "renewal_date", "insurance",
      "need_extra_info", "cr_address1", "cr_address2", "cr_city", "cr_company", "cr_country_obj",
      "cr_firstname", "cr_gender", "cr_is_company", "cr_lastname", "cr_phone", "cr_phone_country",
      "cr_zip", "cr_is_different", "ph_address1", "ph_address2", "ph_city", "ph_company",
      "ph_country_obj", "ph_firstname", "ph_gender", "ph_is_company", "ph_lastname", "ph_phone",
      "ph_phone_country", "ph_zip")

  /**
   * The third argument only names the property in Moshi's error messages. Each adapter is shared
   * by every property of its type, which is why a shared adapter carries the name of only its
   * first user.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * One Date adapter serves start_date, end_date and renewal_date. The date format is decided by
   * whatever adapter the Moshi instance provides for Date.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "startDate")

  /**
   * Types.newParameterizedType builds the List<PolicyInsuredDTO> type, so Moshi resolves a list
   * adapter whose elements go through the PolicyInsuredDTO adapter.
   */
  private val nullableMutableListOfPolicyInsuredDTOAdapter:
      JsonAdapter<List<PolicyDTOs.PolicyInsuredDTO>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PolicyDTOs.PolicyInsuredDTO::class.java), emptySet(), "insuredMembers")

  /**
   * Serves code, status and every cr_ and ph_ string field, even though it is labelled "code".
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  /**
   * IntBoolean values are converted by whatever adapter the Moshi instance has for that type. This
   * one adapter handles disabled_finance, both is_company flags and cr_is_different.
   */
  private val nullableIntBooleanAdapter: JsonAdapter<IntBoolean?> =
      moshi.adapter(IntBoolean::class.java, emptySet(), "isDisabledFinance")

  private val nullableInsuranceDTOAdapter: JsonAdapter<PolicyDTOs.InsuranceDTO?> =
      moshi.adapter(PolicyDTOs.InsuranceDTO::class.java, emptySet(), "insurance")

  private val booleanAdapter: JsonAdapter<kotlin.Boolean> = moshi.adapter(kotlin.Boolean::class.java,
      emptySet(), "needExtraInfo")

  /**
   * Shared by correspondenceHolderCountry and policyHolderCountry, which both arrive as nested
   * objects under the *_country_obj keys.
   */
  private val nullableBaseIdNameMapperAdapter: JsonAdapter<BaseIdNameMapper?> =
      moshi.adapter(BaseIdNameMapper::class.java, emptySet(), "correspondenceHolderCountry")

  /**
   * Writes one object with all thirty-five keys in a fixed order, including the properties set
   * after construction. Whether null-valued keys actually appear depends on the writer's
   * serializeNulls setting, since Moshi's JsonWriter drops a name whose value is null unless that
   * setting is on.
   */
  public override fun toJson(writer: JsonWriter, value_: PolicyDTOs.PolicyDTO?): Unit = writer.run {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // No key is optional on output; even defaulted constructor parameters are written with their
    // current values.
    beginObject()
    // The key order here has no effect on reading back, because fromJson accepts keys in any
    // order.
    writer.name("id")
    intAdapter.toJson(this, value_.id)
    writer.name("start_date")
    nullableDateAdapter.toJson(this, value_.startDate)
    writer.name("end_date")
    nullableDateAdapter.toJson(this, value_.endDate)
    writer.name("insureds")
    nullableMutableListOfPolicyInsuredDTOAdapter.toJson(this, value_.insuredMembers)
    writer.name("code")
    nullableStringAdapter.toJson(this, value_.code)
    writer.name("status")
    nullableStringAdapter.toJson(this, value_.status)
    writer.name("disabled_finance")
    nullableIntBooleanAdapter.toJson(this, value_.isDisabledFinance)
    writer.name("renewal_date")
    nullableDateAdapter.toJson(this, value_.renewalDate)
    writer.name("insurance")
    nullableInsuranceDTOAdapter.toJson(this, value_.insurance)
    writer.name("need_extra_info")
    booleanAdapter.toJson(this, value_.needExtraInfo)
    writer.name("cr_address1")
    nullableStringAdapter.toJson(this, value_.correspondenceHolderAddress1)
    writer.name("cr_address2")
    nullableStringAdapter.toJson(this, value_.correspondenceHolderAddress2)
    writer.name("cr_city")
    nullableStringAdapter.toJson(this, value_.correspondenceHolderCity)
    writer.name("cr_company")
    nullableStringAdapter.toJson(this, value_.correspondenceHolderCompanyName)
    writer.name("cr_country_obj")
    nullableBaseIdNameMapperAdapter.toJson(this, value_.correspondenceHolderCountry)
    writer.name("cr_firstname")
    nullableStringAdapter.toJson(this, value_.correspondenceHolderFirstName)
    writer.name("cr_gender")
    nullableStringAdapter.toJson(this, value_.correspondenceHolderGender)
    writer.name("cr_is_company")
    nullableIntBooleanAdapter.toJson(this, value_.correspondenceHolderIsCompany)
    writer.name("cr_lastname")
    nullableStringAdapter.toJson(this, value_.correspondenceHolderLastName)
    writer.name("cr_phone")
    nullableStringAdapter.toJson(this, value_.correspondenceHolderPhone)
    writer.name("cr_phone_country")
    nullableStringAdapter.toJson(this, value_.correspondenceHolderPhoneCountry)
    writer.name("cr_zip")
    nullableStringAdapter.toJson(this, value_.correspondenceHolderZip)
    writer.name("cr_is_different")
    nullableIntBooleanAdapter.toJson(this, value_.isCorrespondenceDiffers)
    writer.name("ph_address1")
    nullableStringAdapter.toJson(this, value_.policyHolderAddress1)
    writer.name("ph_address2")
    nullableStringAdapter.toJson(this, value_.policyHolderAddress2)
    writer.name("ph_city")
    nullableStringAdapter.toJson(this, value_.policyHolderCity)
    writer.name("ph_company")
    nullableStringAdapter.toJson(this, value_.policyHolderCompanyName)
    writer.name("ph_country_obj")
    nullableBaseIdNameMapperAdapter.toJson(this, value_.policyHolderCountry)
    writer.name("ph_firstname")
    nullableStringAdapter.toJson(this, value_.policyHolderFirstName)
    writer.name("ph_gender")
    nullableStringAdapter.toJson(this, value_.policyHolderGender)
    writer.name("ph_is_company")
    nullableIntBooleanAdapter.toJson(this, value_.policyHolderIsCompany)
    writer.name("ph_lastname")
    nullableStringAdapter.toJson(this, value_.policyHolderLastName)
    writer.name("ph_phone")
    nullableStringAdapter.toJson(this, value_.policyHolderPhone)
    writer.name("ph_phone_country")
    nullableStringAdapter.toJson(this, value_.policyHolderPhoneCountry)
    writer.name("ph_zip")
    nullableStringAdapter.toJson(this, value_.policyHolderZip)
    endObject()
  }

  /**
   * The capacity 42 only presizes the builder; the result is always
   * "GeneratedJsonAdapter(PolicyDTOs.PolicyDTO)".
   */
  public override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("PolicyDTOs.PolicyDTO").append(')')
  }
}
