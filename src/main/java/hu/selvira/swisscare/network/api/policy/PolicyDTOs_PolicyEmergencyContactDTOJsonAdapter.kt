/*
 * Converts between JSON objects and PolicyEmergencyContactDTO in both directions, using Moshi's
 * streaming reader and writer. On construction it resolves one delegate adapter per field type
 * from the given Moshi. fromJson and toJson both route each field through those delegates, so int,
 * string, nested id-name and payment-list values are handled by whatever adapters that Moshi
 * instance provides. Every field is optional: a missing key and a JSON null both give a null
 * property, and unknown keys are skipped.
 */
package hu.selvira.swisscare.network.api.policy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import hu.selvira.swisscare.network.api.base.BaseIdNameMapper

class PolicyDTOs_PolicyEmergencyContactDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PolicyDTOs.PolicyEmergencyContactDTO>() {
  /**
   * The position of each name is the index selectName returns, so the when branches in fromJson
   * depend on this order. The "country_obj" key feeds the country property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "email", "phone", "address",
      "zip", "city", "name", "category", "country_obj", "paid")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "email")

  private val nullableBaseIdNameMapperAdapter: JsonAdapter<BaseIdNameMapper?> =
      moshi.adapter(BaseIdNameMapper::class.java, emptySet(), "category")

  /**
   * Each element of "paid" is decoded by the adapter Moshi resolves for PolicyPaymentItemDTO, so
   * the rules for reading a payment item live there, not here.
   */
  private val nullableListOfPolicyPaymentItemDTOAdapter:
      JsonAdapter<List<PolicyDTOs.PolicyPaymentItemDTO>?> = moshi.adapter(Types.newParameterizedType(
      List::class.java, PolicyDTOs.PolicyPaymentItemDTO::class.java), emptySet(), "paid")

  override fun toString(): String = "GeneratedJsonAdapter(${"PolicyDTOs.PolicyEmergencyContactDTO"})"

  override fun fromJson(reader: JsonReader): PolicyDTOs.PolicyEmergencyContactDTO {
    reader.beginObject()
    var id: Int? = null
    var email: String? = null
    var phone: String? = null
    var address: String? = null
    var zip: String? = null
    var city: String? = null
    var name: String? = null
    var category: BaseIdNameMapper? = null
    var country: BaseIdNameMapper? = null
    var paid: List<PolicyDTOs.PolicyPaymentItemDTO>? = null
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one, because each branch
      // simply assigns.
      when (reader.selectName(options)) {
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> email = nullableStringAdapter.fromJson(reader)
        2 -> phone = nullableStringAdapter.fromJson(reader)
        3 -> address = nullableStringAdapter.fromJson(reader)
        4 -> zip = nullableStringAdapter.fromJson(reader)
        5 -> city = nullableStringAdapter.fromJson(reader)
        6 -> name = nullableStringAdapter.fromJson(reader)
        7 -> category = nullableBaseIdNameMapperAdapter.fromJson(reader)
        8 -> country = nullableBaseIdNameMapperAdapter.fromJson(reader)
        9 -> paid = nullableListOfPolicyPaymentItemDTOAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All ten arguments are passed explicitly, so no default values declared on the DTO are ever
    // used here. An absent key arrives as null.
    return PolicyDTOs.PolicyEmergencyContactDTO(
        id = id,
        email = email,
        phone = phone,
        address = address,
        zip = zip,
        city = city,
        name = name,
        category = category,
        country = country,
        paid = paid
    )
  }

  /**
   * Writes all ten keys in a fixed order. Null properties go through the nullable delegates, so
   * whether they appear as JSON null depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: PolicyDTOs.PolicyEmergencyContactDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("address")
    nullableStringAdapter.toJson(writer, value_.address)
    writer.name("zip")
    nullableStringAdapter.toJson(writer, value_.zip)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("category")
    nullableBaseIdNameMapperAdapter.toJson(writer, value_.category)
    writer.name("country_obj")
    nullableBaseIdNameMapperAdapter.toJson(writer, value_.country)
    writer.name("paid")
    nullableListOfPolicyPaymentItemDTOAdapter.toJson(writer, value_.paid)
    writer.endObject()
  }
}
