/*
 * Converts a {"lat": .., "lng": ..} object to and from PlacesResultCoordinatesDTO, mapping the
 * short JSON keys onto latitude and longitude. Both numbers go through one shared boxed-Double
 * adapter from Moshi, and fromJson only builds the DTO after endObject, once every key has been
 * seen.
 */
package hu.selvira.swisscare.network.api.google.places

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The JSON adapter for [PlacesResultCoordinatesDTO].
 */
internal class PlacesResultCoordinatesDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<PlacesResultCoordinatesDTO>() {
  /**
   * Position in this list is the number selectName returns, so "lat" is 0 and "lng" is 1 in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "latitude")

  override fun toString(): String = buildString(48) {
    append("GeneratedJsonAdapter(").append("PlacesResultCoordinatesDTO").append(')')
  }

  override fun fromJson(reader: JsonReader): PlacesResultCoordinatesDTO {
    var latitude: Double? = null
    var longitude: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys absent from the JSON leave their variable null, so {"lat": 47.5} yields latitude 47.5
      // and longitude null.
      when (reader.selectName(options)) {
        0 -> latitude = nullableDoubleAdapter.fromJson(reader)
        1 -> longitude = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PlacesResultCoordinatesDTO(
      latitude = latitude,
      longitude = longitude
    )
  }

  override fun toJson(writer: JsonWriter, value_: PlacesResultCoordinatesDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lat")
    nullableDoubleAdapter.toJson(writer, value_.latitude)
    writer.name("lng")
    nullableDoubleAdapter.toJson(writer, value_.longitude)
    writer.endObject()
  }
}
