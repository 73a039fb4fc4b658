/*
 * Reads and writes the geometry object of a Places result, keeping only its "location" member and
 * handing that member to the coordinates adapter obtained from Moshi. fromJson collects the one
 * field in a loop and builds the DTO at the end; toJson writes the same single key back.
 */
package hu.selvira.swisscare.network.api.google.places

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The JSON adapter for [PlacesResultAddressDTO].
 */
internal class PlacesResultAddressDTOJsonAdapter(moshi: Moshi) : JsonAdapter<PlacesResultAddressDTO>() {
  /**
   * Index 0 here must match the 0 branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("location")

  private val nullablePlacesResultCoordinatesDTOAdapter: JsonAdapter<PlacesResultCoordinatesDTO?> =
      moshi.adapter(PlacesResultCoordinatesDTO::class.java, emptySet(), "location")

  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("PlacesResultAddressDTO").append(')')
  }

  override fun fromJson(reader: JsonReader): PlacesResultAddressDTO {
    var location: PlacesResultCoordinatesDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated "location" key overwrites the earlier value; an object without it yields a
        // DTO whose location is null.
        0 -> location = nullablePlacesResultCoordinatesDTOAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PlacesResultAddressDTO(
      location = location
    )
  }

  override fun toJson(writer: JsonWriter, value_: PlacesResultAddressDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("location")
    nullablePlacesResultCoordinatesDTOAdapter.toJson(writer, value_.location)
    writer.endObject()
  }
}
