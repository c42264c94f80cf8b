/*
 * Opens the auth center as a signed-in user, taps the real-name item until its page starts, and
 * submits a name and ID number twice. The first number, with 17 characters, is refused on the spot
 * and creates no face order. The second, with 18 characters ending in a lowercase x, yields
 * exactly one face-verification order carrying the name and the upper-cased number. Afterwards the
 * refusal toast appears and the payout record remains unverified.
 */
package com.bririlor.user.ui.real

import android.view.View
import android.widget.EditText
import app.router.PageRouter
import com.bririlor.user.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.JobTest
import testing.startedScreen
import testing.tap
import testing.toastText

@RunWith(RobolectricTestRunner::class)
class RealNameAuthTest : JobTest() {

    @Test
    fun nameAndIdNumberGoToTheFaceVerificationAndAMalformedNumberIsRefused() {
        signIn("13800000041")
        PageRouter.openAuthCenter()
        val center = startedScreen().get()
        // the first tap waits for the auth state the screen fetches
        idleUntil {
            tap(center.findViewById<View>(R.id.ll_real_name_auth_layout))
            shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null
        }
        val auth = startedScreen().get()
        auth.findViewById<EditText>(R.id.et_name).setText("张三")
        // This number is 17 characters, one short of the 18 the second attempt uses, and the
        // assertion right after the tap shows it is refused before any order exists.
        auth.findViewById<EditText>(R.id.et_identity_number).setText("11010519491231002")
        tap(auth.findViewById<View>(R.id.tv_auth))
        assertEquals("请输入正确的身份证号码", toastText())
        assertTrue(server.settings.faceOrders.isEmpty())

        auth.findViewById<EditText>(R.id.et_identity_number).setText("11010519491231002x")
        tap(auth.findViewById<View>(R.id.tv_auth))
        idleUntil { server.settings.faceOrders.isNotEmpty() }
        val order = server.settings.faceOrders.values.single()
        assertEquals("张三", order.name)
        // The lowercase x typed into the field arrives on the server as an uppercase X.
        assertEquals("11010519491231002X", order.idCardNumber)
        // no face provider runs here: its stand-in refuses, and the account stays unverified
        idleUntil { toastText() == "face verification is not available" }
        assertEquals(false, server.finance.payout(order.uid).realNameVerified)
    }
}
