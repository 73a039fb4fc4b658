/*
 * Converts PlacesRootDTO to and from JSON through Moshi. The token goes through a nullable String
 * adapter and the list through a list adapter built for PlacesResultItemDTO. fromJson accepts the
 * keys in any order and skips unknown names, but results must be present and non-null. toJson
 * always writes both keys, even when the token is null.
 */
package hu.selvira.swisscare.network.api.google.places

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PlacesRootDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlacesRootDTO>() {
  /**
   * Each name's position here is what selectName returns, so 0 is the token and 1 is the results.
   * Reordering this list means reordering the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("next_page_token", "results")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "nextPageToken")

  private val listOfPlacesResultItemDTOAdapter: JsonAdapter<List<PlacesResultItemDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PlacesResultItemDTO::class.java),
      emptySet(), "results")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PlacesRootDTO").append(')') }

  override fun fromJson(reader: JsonReader): PlacesRootDTO {
    var nextPageToken: String? = null
    var results: List<PlacesResultItemDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          nextPageToken = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          // An explicit JSON null for results fails here, while a missing results key fails later,
          // when the object is built.
          results = listOfPlacesResultItemDTOAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("results", "results", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PlacesRootDTO(
        nextPageToken = nextPageToken,
        results = results ?: throw Util.missingProperty("results", "results", reader)
    )
  }

  /**
   * A null value throws here instead of being written as a JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: PlacesRootDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("next_page_token")
    nullableStringAdapter.toJson(writer, value_.nextPageToken)
    writer.name("results")
    listOfPlacesResultItemDTOAdapter.toJson(writer, value_.results)
    writer.endObject()
  }
}
