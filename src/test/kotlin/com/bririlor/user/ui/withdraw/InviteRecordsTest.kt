package com.bririlor.user.ui.withdraw

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.router.PageRouter
import com.bririlor.user.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.JobTest
import testing.startedScreen
import testing.tap

@RunWith(RobolectricTestRunner::class)
class InviteRecordsTest : JobTest() {

    /** Signs the inviter in and has another user enter the inviter's code; the invitee's id. */
    private fun inviterWithInvitee(inviter: String, invitee: String): Pair<Long, Long> {
        val uid = call("api/user/index", signIn(inviter).token).getLong("id")
        val token = call("api/authorizations/oneKeyLogin?phone=$invitee&AccessToken=t").getString("token")
        call("api/user/store?gender=2&name=Invitee", token)
        envelope("api/user/store?inviteCode=$uid", token)
        return uid to call("api/user/index", token).getLong("id")
    }

    @Test
    fun inviteNumberListsTheInvitedUsers() {
        val (_, invitee) = inviterWithInvitee("13800000041", "13800000042")
        PageRouter.openInviteNumber()
        val list = startedScreen().get().findViewById<RecyclerView>(R.id.rcv)
        idleUntil { list.childCount == 1 }
        assertEquals(invitee.toString(), list.getChildAt(0).findViewById<TextView>(R.id.tv_id).text.toString())
        assertEquals("女", list.getChildAt(0).findViewById<TextView>(R.id.tv_sex).text.toString())
    }

    @Test
    fun inviteIncomeShowsTodaysRewards() {
        val (uid, invitee) = inviterWithInvitee("13800000043", "13800000044")
        server.finance.reward(uid, invitee, 30, 1, System.currentTimeMillis())
        server.finance.reward(uid, invitee, 12, 2, System.currentTimeMillis() - 2 * 24 * 3600_000L)
        PageRouter.openInviteIncome()
        val activity = startedScreen().get()
        val list = activity.findViewById<RecyclerView>(R.id.rcv)
        idleUntil { list.childCount == 1 }
        assertEquals("30", activity.findViewById<TextView>(R.id.tv_count).text.toString())
        assertEquals("30", list.getChildAt(0).findViewById<TextView>(R.id.tv_income).text.toString())
        assertEquals("Invitee", list.getChildAt(0).findViewById<TextView>(R.id.tv_sex).text.toString())
    }

    @Test
    fun invitePageShowsTheInviteBalanceAndTheInvitedCount() {
        val (uid, invitee) = inviterWithInvitee("13800000045", "13800000046")
        server.finance.reward(uid, invitee, 30, 1, System.currentTimeMillis())
        PageRouter.openInvite()
        val activity = startedScreen().get()
        val count = activity.findViewById<TextView>(R.id.tv_count)
        idleUntil { count.text.toString() == "30" }
        assertEquals("我的邀请码:$uid", activity.findViewById<TextView>(R.id.tv_introduce_code_anchor).text.toString())
        tap(activity.findViewById(R.id.iv_invite))
        assertEquals("1", count.text.toString())
    }
}
