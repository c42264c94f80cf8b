/*
 * Opens the call price screen with a price type extra and checks its controls against the server.
 * An empty type works on the video price, and type 2 works on the voice price.
 */
package com.bririlor.user.ui.call

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.bririlor.user.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.JobTest

@RunWith(RobolectricTestRunner::class)
class VideoCallPriceTest : JobTest() {

    /**
     * Each test builds the activity with its own intent, and the priceType extra decides which
     * price the screen shows and edits.
     */
    private fun open(priceType: String) = Robolectric.buildActivity(
        VideoCallPriceActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), VideoCallPriceActivity::class.java).putExtra("priceType", priceType)
    ).setup().get()

    @Test
    fun raisedVideoPriceIsSavedOnTheServer() {
        val token = signIn("13800000001", gender = 2).token!!
        val activity = open("")
        val price = activity.findViewById<TextView>(R.id.tv_current_price)
        idleUntil { price.text.toString() == "2000" }
        // One tap on add raises the shown price by one step, from 2000 to 3000. Waiting for the
        // new text lets the save finish before the server is read.
        activity.findViewById<ImageView>(R.id.iv_add).performClick()
        idleUntil { price.text.toString() == "3000" }
        assertEquals(3000, call("api/account/getVideoPrice", token).getInt("nowPrice"))
    }

    @Test
    fun voicePriceAtItsMinimumCannotBeLowered() {
        val token = signIn("13800000002", gender = 2).token!!
        val activity = open("2")
        val price = activity.findViewById<TextView>(R.id.tv_current_price)
        idleUntil { price.text.toString() == "1000" }
        val reduce = activity.findViewById<ImageView>(R.id.iv_reduce)
        // At the voice minimum of 1000, the reduce button is disabled, and the server's voice
        // price stays at that same value.
        assertEquals(false, reduce.isEnabled)
        assertEquals(1000, call("api/account/getVideoPrice", token).getInt("voiceNowPrice"))
    }
}
