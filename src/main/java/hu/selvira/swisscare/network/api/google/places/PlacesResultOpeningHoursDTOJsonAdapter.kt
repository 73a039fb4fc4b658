/*
 * Maps the opening_hours object of a Places result to PlacesResultOpeningHoursDTO, keeping only
 * its open_now flag. Other members of the object are skipped rather than rejected, and toJson
 * writes back only that one key.
 */
package hu.selvira.swisscare.network.api.google.places

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The JSON adapter for [PlacesResultOpeningHoursDTO].
 */
internal class PlacesResultOpeningHoursDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<PlacesResultOpeningHoursDTO>() {
  /**
   * "open_now" is index 0, the only branch fromJson matches besides -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("open_now")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isOpen")

  /**
   * Capacity 49 equals 21 prefix characters, 27 of class name and one parenthesis.
   */
  override fun toString(): String = buildString(49) {
    append("GeneratedJsonAdapter(").append("PlacesResultOpeningHoursDTO").append(')')
  }

  override fun fromJson(reader: JsonReader): PlacesResultOpeningHoursDTO {
    var isOpen: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> isOpen = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PlacesResultOpeningHoursDTO(
      isOpen = isOpen
    )
  }

  override fun toJson(writer: JsonWriter, value_: PlacesResultOpeningHoursDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("open_now")
    nullableBooleanAdapter.toJson(writer, value_.isOpen)
    writer.endObject()
  }
}
