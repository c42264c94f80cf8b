/*
 * Submits an invite code for a signed-in user. An id with no user behind it is refused and no code
 * is stored. The inviter's own user id, used as the code, is accepted: the screen finishes and the
 * server records it as the user's invite code.
 */
package com.bririlor.user.ui.setting

import android.view.View
import android.widget.EditText
import app.router.PageRouter
import com.bririlor.user.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.JobTest
import testing.startedScreen
import testing.tap
import testing.toastText

@RunWith(RobolectricTestRunner::class)
class InviteCodeTest : JobTest() {

    @Test
    fun inviteCodeEnteredBindsTheInviter() {
        val inviter = call("api/user/index", signIn("13800000008").token).getLong("id")
        val uid = call("api/user/index", signIn("13800000009").token).getLong("id")
        PageRouter.openInviteCode()
        val activity = startedScreen().get()
        val code = activity.findViewById<EditText>(R.id.et_invite_code)

        // "999" matches no user, so the server refuses it.
        code.setText("999")
        tap(activity.findViewById<View>(R.id.tv_submit))
        idleUntil { toastText() == "邀请码无效" }
        assertNull(server.accounts.user(uid).inviteCode)

        code.setText(inviter.toString())
        tap(activity.findViewById<View>(R.id.tv_submit))
        // Success closes the screen, so the toast is read only after finishing starts.
        idleUntil { activity.isFinishing }
        assertEquals("填写成功!", toastText())
        assertEquals(inviter.toString(), server.accounts.user(uid).inviteCode)
    }
}
