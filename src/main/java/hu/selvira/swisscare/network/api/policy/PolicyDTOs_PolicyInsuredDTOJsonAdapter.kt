/*
 * Reads and writes PolicyInsuredDTO JSON and tracks which optional keys were present, so that the
 * DTO's own default values apply to the absent ones. fromJson collects each field into a local and
 * clears one bit of mask0 for each optional key it reads. If every optional key was read, it calls
 * the primary constructor. Otherwise it invokes the Kotlin synthetic defaults constructor by
 * reflection and passes the mask, so each bit still set makes that parameter take its default. The
 * id is required and must be non-null, and toJson writes every property back under its JSON name.
 */
package hu.selvira.swisscare.network.api.policy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import hu.selvira.swisscare.network.api.base.BaseIdNameMapper
import java.lang.reflect.Constructor
import java.util.Date

class PolicyDTOs_PolicyInsuredDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PolicyDTOs.PolicyInsuredDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "firstname", "lastname",
      "dob", "gender", "destination_obj", "nationality_obj", "social_number_value", "passport")

  /**
   * A non-null Int adapter, so a JSON null for "id" is rejected rather than stored.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "firstName")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "dob")

  private val nullableBaseIdNameMapperAdapter: JsonAdapter<BaseIdNameMapper?> =
      moshi.adapter(BaseIdNameMapper::class.java, emptySet(), "destination")

  @Volatile
  private var constructorRef: Constructor<PolicyDTOs.PolicyInsuredDTO>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"PolicyDTOs.PolicyInsuredDTO"})"

  override fun fromJson(reader: JsonReader): PolicyDTOs.PolicyInsuredDTO {
    // Starts with all 32 bits set. Reading "firstname" clears bit 1 (0x2), and so on up to
    // "passport", which clears bit 8 (0x100). Bit 0 belongs to id, which has no default, so it is
    // never cleared.
    var mask0 = -1
    reader.beginObject()
    var id: Int? = null
    var firstName: String? = null
    var lastName: String? = null
    var dob: Date? = null
    var gender: String? = null
    var destination: BaseIdNameMapper? = null
    var nationality: BaseIdNameMapper? = null
    var socialNumber: String? = null
    var passport: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader) 
          // An id that is present but null fails here with unexpectedNull. An absent id is caught
          // later by missingProperty.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null replaces the
          // DTO's default instead of falling back to it.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          dob = nullableDateAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          gender = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          destination = nullableBaseIdNameMapperAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          nationality = nullableBaseIdNameMapperAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          socialNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          passport = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe01 is -1 with bits 1 through 8 cleared, which means all eight optional keys were
    // read. For example, a body with only "id" and "firstname" leaves mask0 at 0xfffffffd, so the
    // reflective path runs and lastname through passport take their defaults.
    if (mask0 == 0xfffffe01.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PolicyDTOs.PolicyInsuredDTO(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          firstName = firstName,
          lastName = lastName,
          dob = dob,
          gender = gender,
          destination = destination,
          nationality = nationality,
          socialNumber = socialNumber,
          passport = passport
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor and suffix masks
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PolicyDTOs.PolicyInsuredDTO> = this.constructorRef ?:
          PolicyDTOs.PolicyInsuredDTO::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, String::class.java, Date::class.java, String::class.java,
          BaseIdNameMapper::class.java, BaseIdNameMapper::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it}
      // The order and types of these arguments must match the getDeclaredConstructor lookup above:
      // nine properties, then the mask as a primitive int, then a null marker.
      return localConstructor.newInstance(
        if (id != null) {
          id 
        } else {
          throw Util.missingProperty("id", "id", reader)
        },
        firstName,
        lastName,
        dob,
        gender,
        destination,
        nationality,
        socialNumber,
        passport,
        mask0,
        /*DefaultConstructorMarker*/null
      )
    }
  }

  /**
   * Throws on a null DTO. Nullable properties go through nullable delegates, while id is always
   * written through the non-null Int adapter.
   */
  override fun toJson(writer: JsonWriter, value_: PolicyDTOs.PolicyInsuredDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("firstname")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("lastname")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("dob")
    nullableDateAdapter.toJson(writer, value_.dob)
    writer.name("gender")
    nullableStringAdapter.toJson(writer, value_.gender)
    writer.name("destination_obj")
    nullableBaseIdNameMapperAdapter.toJson(writer, value_.destination)
    writer.name("nationality_obj")
    nullableBaseIdNameMapperAdapter.toJson(writer, value_.nationality)
    writer.name("social_number_value")
    nullableStringAdapter.toJson(writer, value_.socialNumber)
    writer.name("passport")
    nullableStringAdapter.toJson(writer, value_.passport)
    writer.endObject()
  }
}
