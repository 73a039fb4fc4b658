/*
 * Converts a payment summary between JSON and PolicyPaymentRootDTO. The summary holds a provider
 * string and two lists of payment items, "unpaid" and "paid". Both lists share one delegate list
 * adapter, so each item is read and written by the adapter Moshi resolves for
 * PolicyPaymentItemDTO.
 */
package hu.selvira.swisscare.network.api.policy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PolicyDTOs_PolicyPaymentRootDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PolicyDTOs.PolicyPaymentRootDTO>() {
  /**
   * Indices 0 to 2 must line up with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("provider", "unpaid", "paid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "provider")

  private val nullableListOfPolicyPaymentItemDTOAdapter:
      JsonAdapter<List<PolicyDTOs.PolicyPaymentItemDTO>?> = moshi.adapter(Types.newParameterizedType(
      List::class.java, PolicyDTOs.PolicyPaymentItemDTO::class.java), emptySet(), "unpaid")

  override fun toString(): String = "GeneratedJsonAdapter(${"PolicyDTOs.PolicyPaymentRootDTO"})"

  override fun fromJson(reader: JsonReader): PolicyDTOs.PolicyPaymentRootDTO {
    reader.beginObject()
    var provider: String? = null
    // A missing list key stays null, which is different from an empty JSON array, which gives an
    // empty list.
    var unpaid: List<PolicyDTOs.PolicyPaymentItemDTO>? = null
    var paid: List<PolicyDTOs.PolicyPaymentItemDTO>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> provider = nullableStringAdapter.fromJson(reader)
        1 -> unpaid = nullableListOfPolicyPaymentItemDTOAdapter.fromJson(reader)
        2 -> paid = nullableListOfPolicyPaymentItemDTOAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PolicyDTOs.PolicyPaymentRootDTO(
        provider = provider,
        unpaid = unpaid,
        paid = paid
    )
  }

  /**
   * Writes all three keys. Whether null lists appear in the output depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: PolicyDTOs.PolicyPaymentRootDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("provider")
    nullableStringAdapter.toJson(writer, value_.provider)
    writer.name("unpaid")
    nullableListOfPolicyPaymentItemDTOAdapter.toJson(writer, value_.unpaid)
    writer.name("paid")
    nullableListOfPolicyPaymentItemDTOAdapter.toJson(writer, value_.paid)
    writer.endObject()
  }
}
