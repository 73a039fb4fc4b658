/*
 * Lets Moshi read and write payloads typed as Unit.
 */
package hu.selvira.swisscare.network.provider.serializer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/** Reads any value (a "data" the caller ignores) as Unit and writes null. */
class VoidJsonSerializer : JsonAdapter<Unit>() {
    override fun fromJson(reader: JsonReader): Unit? {
        // Skipping consumes the whole value, including nested objects and arrays, so the reader
        // sits at the next token.
        reader.skipValue()
        return Unit
    }

    override fun toJson(writer: JsonWriter, value: Unit?) {
        writer.nullValue()
    }
}
