/*
 * Checks the two Moshi adapters the app registers. The date adapter reads server dates written as
 * a timestamp, as an epoch-millisecond string or as a day-only string, and writes them back as the
 * timestamp string in UTC. The int-to-boolean adapter maps numeric flags to IntBoolean and writes
 * true as 1. The Moshi instance here is built only from these two adapters.
 */
package hu.selvira.swisscare.network.provider.serializer

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class SerializersTest {

    private val moshi = Moshi.Builder()
        .add(Date::class.java, ApplicationDateSerializer())
        .add(IntToBoolJsonSerializer())
        .build()

    /**
     * Robolectric starts the application for each test, so Koin is stopped afterwards and its
     * global context does not carry into the next test.
     */
    @After
    fun stopApp() = stopKoin()

    @Test
    fun datesAreReadInEveryServerFormatAndWrittenInUtc() {
        val adapter = moshi.adapter(Date::class.java)
        val noon = adapter.fromJson("\"2020-03-01 12:00:00\"")!!
        assertEquals(1583064000000L, noon.time)
        assertEquals(noon, adapter.fromJson("\"1583064000000\""))
        // This value is 43,200,000 ms (12 hours) before the noon value, so a day-only string is
        // read as midnight UTC.
        assertEquals(1583020800000L, adapter.fromJson("\"01.03.2020\"")!!.time)
        // Text that matches no format gives epoch zero, not an exception or null.
        assertEquals(Date(0), adapter.fromJson("\"not a date\""))
        assertNull(adapter.fromJson("null"))
        assertEquals("\"2020-03-01 12:00:00\"", adapter.toJson(noon))
    }

    @Test
    fun intFlagsAreBooleans() {
        val adapter = moshi.adapter(IntBoolean::class.java)
        // 2 also reads as true, so any non-zero value is taken as true, not just 1.
        assertTrue(adapter.fromJson("2")!!.getRealValue())
        assertFalse(adapter.fromJson("0")!!.getRealValue())
        assertEquals("1", adapter.toJson(IntBoolean(true)))
    }
}
