/*
 * Checks the bean-to-diamond exchange screen against the server: a signed-in user with 100
 * ordinary beans opens it, an amount that is not a multiple of 10 is refused with a toast, and 50
 * beans then become 5 diamonds, both on screen and on the server.
 */
package com.bririlor.user.ui.withdraw

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.router.PageRouter
import com.bririlor.user.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.JobTest
import testing.startedScreen
import testing.tap
import testing.toastText

@RunWith(RobolectricTestRunner::class)
class ExchangeTest : JobTest() {

    @Test
    fun exchangeMovesWhatTheServerComputes() {
        val uid = call("api/user/index", signIn("13800000007").token).getLong("id")
        server.finance.earn(uid, 100, false)
        PageRouter.openExchange(false)
        val activity = startedScreen().get()
        val beans = activity.findViewById<TextView>(R.id.beans_text)
        val diamonds = activity.findViewById<TextView>(R.id.diamond_text)
        idleUntil { beans.text == "100" && diamonds.text == "0" }

        // 55 breaks the multiple-of-10 rule, so the only result awaited is the toast.
        activity.findViewById<EditText>(R.id.input).setText("55")
        tap(activity.findViewById<View>(R.id.submit_button))
        idleUntil { toastText() == "兑换金豆须为10的整数倍" }
        activity.findViewById<EditText>(R.id.input).setText("50")
        tap(activity.findViewById<View>(R.id.submit_button))
        // At 10 beans per diamond, 50 beans leave 100 − 50 = 50 and give 5 diamonds, the coin
        // count the server then records.
        idleUntil { beans.text == "50" && diamonds.text == "5" }
        assertEquals("兑换成功，获得5钻石", toastText())
        assertEquals(5, server.calls.coins(uid))
    }
}
