/*
 * Reads and writes NotificationDTO as JSON through Moshi, using one nullable adapter per field
 * type. fromJson collects fields in any order, skips unknown names, and keeps a bitmask of which
 * defaulted parameters never appeared. It then builds the object either with the primary
 * constructor or, by reflection, with Kotlin's default-argument constructor. toJson always writes
 * all seven keys, including null values.
 */
package hu.selvira.swisscare.network.api.notification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import hu.selvira.swisscare.network.api.notification.NotificationDTOs.NotificationDTO
import hu.selvira.swisscare.network.provider.serializer.IntBoolean
import java.lang.reflect.Constructor
import java.util.Date

class NotificationDTOs_NotificationDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationDTO>() {
  /**
   * Positions 0 to 6 here are the selectName results. Reading the key at position n clears bit n
   * of mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "value", "title", "text",
      "notif_date", "seen")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "type")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "notificationDate")

  private val nullableIntBooleanAdapter: JsonAdapter<IntBoolean?> =
      moshi.adapter(IntBoolean::class.java, emptySet(), "seen")

  @Volatile
  private var constructorRef: Constructor<NotificationDTO>? = null

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("NotificationDTOs.NotificationDTO").append(')') }

  override fun fromJson(reader: JsonReader): NotificationDTO {
    var id: String? = null
    var type: Int? = null
    var associatedId: String? = null
    var title: String? = null
    var text: String? = null
    var notificationDate: Date? = null
    var seen: IntBoolean? = null
    // Every bit starts set, which means the parameter takes its default. Bit 0 belongs to id,
    // which has no default, so it is never cleared. For example, reading type gives -1 and
    // 0xfffffffd, leaving 0xfffffffd.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          type = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          associatedId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          text = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          notificationDate = nullableDateAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          seen = nullableIntBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff81 is -1 with bits 1 through 6 cleared, so this branch runs only when all six
    // defaulted keys appeared, even with null values. If only id and title arrive, mask0 is
    // 0xfffffff7 and the reflective path runs.
    return if (mask0 == 0xffffff81.toInt()) {
      NotificationDTO(
          id = id,
          type = type,
          associatedId = associatedId,
          title = title,
          text = text,
          notificationDate = notificationDate,
          seen = seen
      )
    } else {
      // The lookup asks for the seven field types, then an Int mask and the marker type. The
      // constructor applies the declared default to each parameter whose bit is still set, and the
      // trailing null fills the marker slot.
      val localConstructor: Constructor<NotificationDTO> = this.constructorRef ?:
          NotificationDTO::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          Date::class.java, IntBoolean::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          id,
          type,
          associatedId,
          title,
          text,
          notificationDate,
          seen,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: NotificationDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("type")
    nullableIntAdapter.toJson(writer, value_.type)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.associatedId)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("notif_date")
    nullableDateAdapter.toJson(writer, value_.notificationDate)
    writer.name("seen")
    nullableIntBooleanAdapter.toJson(writer, value_.seen)
    writer.endObject()
  }
}
