/*
 * Decodes one entry of a Places search response into PlacesResultItemDTO and writes it back under
 * the same snake_case keys. Each of the seven JSON keys is routed by its index in options to a
 * typed adapter; strings share one adapter, while geometry and opening_hours are handed to the
 * nested DTO adapters. Every field is optional, so fromJson accepts any subset of keys and toJson
 * names all seven keys in a fixed order.
 */
package hu.selvira.swisscare.network.api.google.places

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The JSON adapter for [PlacesResultItemDTO].
 */
internal class PlacesResultItemDTOJsonAdapter(moshi: Moshi) : JsonAdapter<PlacesResultItemDTO>() {
  /**
   * The order here fixes the indices 0 to 6 used in fromJson, so inserting a key shifts every
   * later branch and both must change together.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("name", "geometry", "opening_hours", "place_id", "rating",
      "user_ratings_total", "vicinity")

  /**
   * Serves name, place_id and vicinity alike, since all three are nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullablePlacesResultAddressDTOAdapter: JsonAdapter<PlacesResultAddressDTO?> =
      moshi.adapter(PlacesResultAddressDTO::class.java, emptySet(), "location")

  private val nullablePlacesResultOpeningHoursDTOAdapter:
      JsonAdapter<PlacesResultOpeningHoursDTO?> = moshi.adapter(PlacesResultOpeningHoursDTO::class.java,
      emptySet(), "openingHours")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "rating")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "totalRatingCount")

  /**
   * Capacity 41 is the exact length of the returned text: 21 characters of prefix, 19 of class
   * name and the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("PlacesResultItemDTO").append(')')
  }

  override fun fromJson(reader: JsonReader): PlacesResultItemDTO {
    var name: String? = null
    var location: PlacesResultAddressDTO? = null
    var openingHours: PlacesResultOpeningHoursDTO? = null
    var placeId: String? = null
    var rating: Double? = null
    var totalRatingCount: Int? = null
    var address: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A duplicated key keeps its last value, and an empty object {} produces a DTO whose seven
      // fields are all null.
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> location = nullablePlacesResultAddressDTOAdapter.fromJson(reader)
        2 -> openingHours = nullablePlacesResultOpeningHoursDTOAdapter.fromJson(reader)
        3 -> placeId = nullableStringAdapter.fromJson(reader)
        4 -> rating = nullableDoubleAdapter.fromJson(reader)
        5 -> totalRatingCount = nullableIntAdapter.fromJson(reader)
        6 -> address = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PlacesResultItemDTO(
      name = name,
      location = location,
      openingHours = openingHours,
      placeId = placeId,
      rating = rating,
      totalRatingCount = totalRatingCount,
      address = address
    )
  }

  override fun toJson(writer: JsonWriter, value_: PlacesResultItemDTO?) {
    // A null item is rejected here; optional items must reach this adapter through nullSafe(),
    // which handles null before calling it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("geometry")
    nullablePlacesResultAddressDTOAdapter.toJson(writer, value_.location)
    writer.name("opening_hours")
    nullablePlacesResultOpeningHoursDTOAdapter.toJson(writer, value_.openingHours)
    writer.name("place_id")
    nullableStringAdapter.toJson(writer, value_.placeId)
    writer.name("rating")
    nullableDoubleAdapter.toJson(writer, value_.rating)
    writer.name("user_ratings_total")
    nullableIntAdapter.toJson(writer, value_.totalRatingCount)
    writer.name("vicinity")
    nullableStringAdapter.toJson(writer, value_.address)
    writer.endObject()
  }
}
