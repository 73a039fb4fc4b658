/*
 * Maps PolicyPaymentItemDTO to and from JSON and renames the premium keys into amount properties:
 * "premium" becomes originalAmount, "remaining_premium" becomes remainingAmount, "paid_premium"
 * becomes paidAmount and "remaining_premium_cc" becomes remainingAmountWithFees. fromJson reads
 * the keys in any order into locals, then calls the constructor once with all of them. The id must
 * be present and non-null, and every other field becomes null when it is missing. toJson uses the
 * same name mapping when writing.
 */
package hu.selvira.swisscare.network.api.policy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class PolicyDTOs_PolicyPaymentItemDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PolicyDTOs.PolicyPaymentItemDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "from_date", "to_date",
      "currency", "status", "premium", "remaining_premium", "paid_premium",
      "remaining_premium_cc")

  /**
   * A non-null Int adapter, used so that a JSON null id is rejected.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * from_date and to_date share this delegate, so the accepted date format is whatever the Date
   * adapter registered on the Moshi instance accepts.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "fromDate")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "currency")

  /**
   * A boxed Double type, so a JSON null amount becomes a null property. Numeric parsing itself is
   * left to Moshi's Double adapter.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "originalAmount")

  override fun toString(): String = "GeneratedJsonAdapter(${"PolicyDTOs.PolicyPaymentItemDTO"})"

  override fun fromJson(reader: JsonReader): PolicyDTOs.PolicyPaymentItemDTO {
    reader.beginObject()
    var id: Int? = null
    var fromDate: Date? = null
    var toDate: Date? = null
    var currency: String? = null
    var status: String? = null
    var originalAmount: Double? = null
    var remainingAmount: Double? = null
    var paidAmount: Double? = null
    var remainingAmountWithFees: Double? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader) 
          // An "id" that is present with a JSON null value fails here. A missing "id" is reported
          // instead by missingProperty at construction.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> fromDate = nullableDateAdapter.fromJson(reader)
        2 -> toDate = nullableDateAdapter.fromJson(reader)
        3 -> currency = nullableStringAdapter.fromJson(reader)
        4 -> status = nullableStringAdapter.fromJson(reader)
        5 -> originalAmount = nullableDoubleAdapter.fromJson(reader)
        6 -> remainingAmount = nullableDoubleAdapter.fromJson(reader)
        7 -> paidAmount = nullableDoubleAdapter.fromJson(reader)
        8 -> remainingAmountWithFees = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every parameter is passed explicitly, so absent optional keys become null rather than any
    // default declared on the DTO.
    return PolicyDTOs.PolicyPaymentItemDTO(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        fromDate = fromDate,
        toDate = toDate,
        currency = currency,
        status = status,
        originalAmount = originalAmount,
        remainingAmount = remainingAmount,
        paidAmount = paidAmount,
        remainingAmountWithFees = remainingAmountWithFees
    )
  }

  /**
   * Writes the JSON key names, not the property names, so a parsed item is written back under the
   * same set of keys.
   */
  override fun toJson(writer: JsonWriter, value_: PolicyDTOs.PolicyPaymentItemDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("from_date")
    nullableDateAdapter.toJson(writer, value_.fromDate)
    writer.name("to_date")
    nullableDateAdapter.toJson(writer, value_.toDate)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("premium")
    nullableDoubleAdapter.toJson(writer, value_.originalAmount)
    writer.name("remaining_premium")
    nullableDoubleAdapter.toJson(writer, value_.remainingAmount)
    writer.name("paid_premium")
    nullableDoubleAdapter.toJson(writer, value_.paidAmount)
    writer.name("remaining_premium_cc")
    nullableDoubleAdapter.toJson(writer, value_.remainingAmountWithFees)
    writer.endObject()
  }
}
