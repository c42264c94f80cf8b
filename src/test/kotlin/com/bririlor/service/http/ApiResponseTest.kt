/*
 * Checks how ApiResponse.toBean turns an envelope's code into a value, an ApiException, or an
 * event posted on a LiveBus channel. Observers on five channels record each event as a
 * channel-to-event pair. convert clears that record, runs one conversion and idles the main looper
 * so posted events arrive before the assertions read them. Each assertion then pairs a code with
 * the error it threw and the single event it raised, if any.
 */
package com.bririlor.service.http

import android.os.Looper
import app.util.LiveBus
import com.bririlor.service.event.ExitAppEvent
import com.bririlor.service.event.NoMoneyEvent
import com.bririlor.service.event.ReCallEvent
import com.bririlor.service.event.UnAuthEvent
import com.google.gson.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ApiResponseTest {

    @Test
    fun envelopeCodesRaiseTheirEventsAndErrors() {
        val events = mutableListOf<Any>()
        // Observers are registered once, before any conversion, and observeForever keeps them
        // active without a lifecycle owner. The names, un_anuth included, are the channels the
        // assertions expect events on.
        for (channel in listOf("exit_app", "no_money", "un_anuth", "invisible", "error_recall")) {
            LiveBus.getChannel<Any>(channel).observeForever { events.add(channel to it) }
        }
        // Returns the ApiException thrown for the code, or null when conversion succeeds. A null
        // data gives the envelope a null payload instead of a JsonPrimitive.
        fun convert(code: Int, data: String? = "ok"): ApiException? {
            events.clear()
            return try {
                ApiResponse(code, "m", data?.let { JsonPrimitive(it) }).toBean(String::class.java)
                null
            } catch (e: ApiException) {
                e
            }.also { shadowOf(Looper.getMainLooper()).idle() }
        }
        // Code 200 without data throws ERROR_DATA_NULL, while 200 with data passes and raises no
        // event.
        assertEquals(CodeConstant.ERROR_DATA_NULL, convert(200, null)!!.errorCode)
        assertNull(convert(200))
        assertTrue(events.isEmpty())
        // Codes -1200 and -1203 both pass, yet each posts a NoMoneyEvent carrying its own code.
        // single() also proves nothing else was posted.
        assertNull(convert(-1200))
        assertEquals("no_money" to NoMoneyEvent(-1200), events.single())
        assertNull(convert(-1203))
        assertEquals("no_money" to NoMoneyEvent(-1203), events.single())
        assertEquals(-1000, convert(-1000)!!.errorCode)
        assertTrue((events.single() as Pair<*, *>).second is ExitAppEvent)
        // Codes -2300 and -2400 both throw error code -10 but post to different channels.
        assertEquals(-10, convert(-2300)!!.errorCode)
        assertEquals("un_anuth", (events.single() as Pair<*, *>).first)
        assertEquals(-10, convert(-2400)!!.errorCode)
        assertTrue((events.single() as Pair<*, *>).let { it.first == "invisible" && it.second is UnAuthEvent })
        assertNull(convert(901))
        assertTrue((events.single() as Pair<*, *>).second is ReCallEvent)
        // Code 901 passes and posts a ReCallEvent, while 900 passes silently. -1100 throws with
        // the envelope's message m as its errorMessage.
        assertNull(convert(900))
        assertTrue(events.isEmpty())
        assertEquals("m", convert(-1100)!!.errorMessage)
    }
}
