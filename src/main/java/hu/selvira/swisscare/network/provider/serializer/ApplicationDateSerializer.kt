/*
 * Moshi adapter converting JSON strings to Date and back. Reading tries epoch milliseconds first,
 * then three UTC patterns in turn, and falls back to epoch zero. Writing always uses the
 * yyyy-MM-dd HH:mm:ss UTC pattern, so a date read in another form is written back in that one.
 */
package hu.selvira.swisscare.network.provider.serializer

import android.annotation.SuppressLint
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

@SuppressLint("SimpleDateFormat")
class ApplicationDateSerializer : JsonAdapter<Date>() {

    private val shortDateFormat: DateFormat =
        SimpleDateFormat("dd.MM.yyyy")

    private val longDateFormat: DateFormat =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    private val extraLongDateFormat: DateFormat =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

    init {
        longDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        shortDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        extraLongDateFormat.timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * Synchronized because the shared SimpleDateFormat instances hold mutable parsing state.
     */
    @Synchronized
    private fun parseDate(string: String?): Date {
        if (string == null) return Date(0)
        return try {
            // A numeric string is read as epoch milliseconds, so "0" gives 1970-01-01T00:00:00Z. A
            // non-numeric string throws and falls to the patterns: "05.03.2021" matches
            // dd.MM.yyyy, and a string matching none ends as Date(0).
            Date(string.toLong())
        } catch (e: Exception) {
            try { shortDateFormat.parse(string) }
            catch (e: ParseException) { try { longDateFormat.parse(string) }
            catch (e: ParseException) { try { extraLongDateFormat.parse(string) }
            catch (e: ParseException) { Date(0) }}}
        }
    }

    override fun fromJson(reader: JsonReader?): Date? {
        // A JSON null is consumed and mapped to null, not to epoch zero.
        if (reader?.peek() == JsonReader.Token.NULL) {
            reader?.nextNull<Any>()
            return null
        }

        return parseDate(reader?.nextString())
    }

    override fun toJson(writer: JsonWriter?, date: Date?) {
        if (date == null) {
            writer?.nullValue()
            return
        }

        val dateFormatString = formatDate(date)
        writer?.value(dateFormatString)
    }

    /**
     * Example: Date(0) formats as "1970-01-01 00:00:00".
     */
    fun formatDate(date: Date): String = longDateFormat.format(date)

}
