/*
 * Exercises the invite screens: the invited-users list and its id search, the invite income list,
 * the invite page's balance and count, and the invite terms dialog. Each test first builds an
 * inviter, who is the app's session, and one or more invitees, who enter the inviter's id as an
 * invite code on the server. It then opens a screen through PageRouter, takes the started
 * activity, and idles until the list or text shows what the server holds.
 */
package com.bririlor.user.ui.withdraw

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.router.PageRouter
import com.bririlor.user.R
import app.common.AppPrefs
import com.blankj.utilcode.util.TimeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.JobTest
import testing.shownDialog
import testing.startedScreen
import testing.tap
import testing.toastText

@RunWith(RobolectricTestRunner::class)
class InviteRecordsTest : JobTest() {

    /** Signs the inviter in and has another user enter the inviter's code; the invitee's id. */
    private fun inviterWithInvitee(inviter: String, invitee: String): Pair<Long, Long> {
        // The inviter signs in through the app, so the screens opened later run as this user.
        val uid = call("api/user/index", signIn(inviter).token).getLong("id")
        // The invitee logs in on the server with a one-key login and never becomes the app's
        // session.
        val token = call("api/authorizations/oneKeyLogin?phone=$invitee&AccessToken=t").getString("token")
        call("api/user/store?gender=2&name=Invitee", token)
        // The invite code is the inviter's user id, the same number the invite page shows as the
        // code.
        envelope("api/user/store?inviteCode=$uid", token)
        // Returns the inviter's id first and the invitee's second.
        return uid to call("api/user/index", token).getLong("id")
    }

    @Test
    fun inviteNumberListsTheInvitedUsers() {
        val (_, invitee) = inviterWithInvitee("13800000041", "13800000042")
        PageRouter.openInviteNumber()
        val list = startedScreen().get().findViewById<RecyclerView>(R.id.rcv)
        idleUntil { list.childCount == 1 }
        assertEquals(invitee.toString(), list.getChildAt(0).findViewById<TextView>(R.id.tv_id).text.toString())
        // The invitee stored gender 2, which the row shows as 女.
        assertEquals("女", list.getChildAt(0).findViewById<TextView>(R.id.tv_sex).text.toString())
    }

    @Test
    fun inviteNumberSearchesTheInvitedUsersByIdFromTheKeyboard() {
        val (uid, invitee) = inviterWithInvitee("13800000048", "13800000049")
        // A second invitee, of gender 1, so the list starts with two rows and the search has one
        // to drop.
        val token = call("api/authorizations/oneKeyLogin?phone=13800000050&AccessToken=t").getString("token")
        call("api/user/store?gender=1&name=Other", token)
        envelope("api/user/store?inviteCode=$uid", token)
        PageRouter.openInviteNumber()
        val activity = startedScreen().get()
        val list = activity.findViewById<RecyclerView>(R.id.rcv)
        idleUntil { list.childCount == 2 }

        val search = activity.findViewById<EditText>(R.id.et_content)
        search.setText(invitee.toString())
        // the action the keyboard's enter key sends is the one the input declares
        search.onEditorAction(search.imeOptions and EditorInfo.IME_MASK_ACTION)
        idleUntil { list.childCount == 1 }
        assertEquals(invitee.toString(), list.getChildAt(0).findViewById<TextView>(R.id.tv_id).text.toString())
    }

    @Test
    fun aSearchAfterTheSearchIsClearedStillFindsTheInvitedUser() {
        val (_, invitee) = inviterWithInvitee("13800000051", "13800000052")
        PageRouter.openInviteNumber()
        val activity = startedScreen().get()
        val list = activity.findViewById<RecyclerView>(R.id.rcv)
        idleUntil { list.childCount == 1 }

        // The cancel button clears the search before a new one is typed.
        tap(activity.findViewById(R.id.tv_cancel))
        val search = activity.findViewById<EditText>(R.id.et_content)
        search.setText(invitee.toString())
        search.onEditorAction(search.imeOptions and EditorInfo.IME_MASK_ACTION)
        // Read from the adapter straight after the editor action, with no idling, so the filtered
        // result has to be there at once.
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun inviteIncomeShowsTodaysRewards() {
        val (uid, invitee) = inviterWithInvitee("13800000043", "13800000044")
        // Two rewards: 30 of type 1 today and 12 of type 2 two days ago. Only today's is listed
        // and summed, so the header and the single row both read 30.
        server.finance.reward(uid, invitee, 30, 1, System.currentTimeMillis())
        server.finance.reward(uid, invitee, 12, 2, System.currentTimeMillis() - 2 * 24 * 3600_000L)
        PageRouter.openInviteIncome()
        val activity = startedScreen().get()
        val list = activity.findViewById<RecyclerView>(R.id.rcv)
        idleUntil { list.childCount == 1 }
        assertEquals("30", activity.findViewById<TextView>(R.id.tv_count).text.toString())
        assertEquals("30", list.getChildAt(0).findViewById<TextView>(R.id.tv_income).text.toString())
        // a recharge reward: the consumption column stays 0
        assertEquals("0", list.getChildAt(0).findViewById<TextView>(R.id.tv_persent).text.toString())
        // The row's tv_sex view carries the invitee's name.
        assertEquals("Invitee", list.getChildAt(0).findViewById<TextView>(R.id.tv_sex).text.toString())
    }

    @Test
    fun invitePageShowsTheInviteBalanceAndTheInvitedCount() {
        val (uid, invitee) = inviterWithInvitee("13800000045", "13800000046")
        server.finance.reward(uid, invitee, 30, 1, System.currentTimeMillis())
        PageRouter.openInvite()
        val activity = startedScreen().get()
        val count = activity.findViewById<TextView>(R.id.tv_count)
        // tv_count first shows the invite balance, 30 from the reward above.
        idleUntil { count.text.toString() == "30" }
        assertEquals("我的邀请码:$uid", activity.findViewById<TextView>(R.id.tv_introduce_code_anchor).text.toString())
        // Tapping iv_invite switches the same view to the invited count, one invitee.
        tap(activity.findViewById(R.id.iv_invite))
        assertEquals("1", count.text.toString())
    }

    @Test
    fun theInviteTermsAreAcceptedOnlyOnceTicked() {
        signIn("13800000047")
        PageRouter.openInvite()
        val activity = startedScreen().get()
        tap(activity.findViewById(R.id.tv_invite))
        val terms = shownDialog(activity)
        tap(terms.findViewById(R.id.iv_accept))
        assertEquals("请勾选同意【邀请推广须知】", toastText())
        // Without the tick, nothing is stored under showMsgTipDialog and the dialog stays open.
        assertEquals("", AppPrefs.getString("showMsgTipDialog", ""))
        assertTrue(terms.isAttachedToWindow)

        tap(terms.findViewById(R.id.cb_check))
        tap(terms.findViewById(R.id.iv_accept))
        // Once ticked, accepting stores today's date as yyyy-MM-dd and dismisses the dialog.
        assertEquals(TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd")), AppPrefs.getString("showMsgTipDialog", ""))
        assertFalse(terms.isAttachedToWindow)
    }
}
