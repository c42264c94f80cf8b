/*
 * Walks through account deletion: a notice screen, then a confirmation screen that needs its
 * checkbox ticked, then a confirm dialog. The account is frozen only after the dialog is
 * confirmed. The old token is then sent on a direct HTTP request, and the server's reply carries
 * code -1000.
 */
package com.bririlor.user.ui.setting

import android.view.View
import android.widget.RadioButton
import app.router.PageRouter
import com.bririlor.user.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.JobTest
import testing.shownDialog
import testing.startedScreen
import testing.tap
import testing.toastText
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class DestroyAccountTest : JobTest() {

    @Test
    fun destroyAsksForConfirmationThenTheSessionEnds() {
        val token = signIn("13800000005").token!!
        val uid = call("api/user/index", token).getLong("id")
        // The session uid is set by hand to the signed-in user's id before the deletion screens
        // open.
        app.user.UserSession.uid = uid
        PageRouter.openDestroyAccount()
        val first = startedScreen().get()
        tap(first.findViewById<View>(R.id.tv_next_step))
        val affirm = startedScreen().get()

        tap(affirm.findViewById<View>(R.id.tv_confirm))
        // Without the checkbox the confirm tap only shows this toast.
        assertEquals("请仔细阅读注销提示，在确认无误后进行勾选", toastText())
        affirm.findViewById<RadioButton>(R.id.rbtn).isChecked = true
        tap(affirm.findViewById<View>(R.id.tv_confirm))
        // With the box ticked, the tap opens the dialog but leaves the account unfrozen.
        assertFalse(server.accounts.user(uid).frozen)
        tap(shownDialog(affirm).findViewById(R.id.tv_confirm))

        idleUntil { affirm.isFinishing }
        assertTrue(server.accounts.user(uid).frozen)
        // A plain connection with the old bearer token goes straight to the server and does not
        // depend on the app's own client.
        val again = URL(server.baseUrl() + "api/user/index").openConnection() as HttpURLConnection
        again.setRequestProperty("Authorization", "Bearer $token")
        assertTrue(again.inputStream.reader().readText().contains("\"code\":-1000"))
    }
}
