/*
 * Checks withdrawals of bean earnings through the withdraw screen. Each test makes a signed-in
 * user whose payout record the server holds as verified, and credits beans to the ordinary or the
 * invite balance. It then withdraws 10 yuan through the quick item and its confirm dialog, and the
 * server's balances and the screen's toasts show the outcome.
 */
package com.bririlor.user.ui.withdraw

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.router.PageRouter
import com.bririlor.user.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.JobTest
import testing.shownDialog
import testing.startedScreen
import testing.tap
import testing.toastText
import java.time.LocalDate
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
class WithdrawTest : JobTest() {

    /**
     * Signs the user in and fills their payout record on the server with a name, an account and
     * both verification flags; returns the id and the token.
     */
    private fun verifiedUser(phone: String): Pair<Long, String> {
        val token = signIn(phone).token!!
        val uid = call("api/user/index", token).getLong("id")
        server.finance.payout(uid).apply {
            realName = "张三"
            alipayAccount = "zhangsan@example.com"
            realNameVerified = true
            realPersonVerified = true
        }
        return uid to token
    }

    /** Opens the withdraw screen (of the invite earnings when invite), taps the quick item of 10 yuan and confirms. */
    private fun withdrawTenYuan(invite: Boolean = false): android.app.Activity {
        PageRouter.openWithdraw(invite)
        val activity = startedScreen().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_list)
        // The list must have its three quick items laid out before row 1 is tapped.
        idleUntil { list.childCount == 3 }
        tap(list.getChildAt(1).findViewById(R.id.tv_bean))
        tap(shownDialog(activity).findViewById(R.id.tv_confirm))
        return activity
    }

    @Test
    fun withdrawalWithinTheBalanceLowersItAndOverItTheServerRefuses() {
        val (uid, _) = verifiedUser("13800000021")
        server.finance.earn(uid, 1500, false)

        val first = withdrawTenYuan()
        idleUntil { first.isFinishing }
        assertEquals("提现申请已提交", toastText())
        // 10 yuan costs 1000 beans: 1500 − 1000 leaves 500.
        assertEquals(500, server.finance.beans(uid, false))

        val second = withdrawTenYuan()
        // A second 10 yuan needs 1000 beans but only 500 remain, so the server refuses, the screen
        // stays open and the balance is unchanged.
        idleUntil { toastText() == "金豆余额不足" }
        assertFalse(second.isFinishing)
        assertEquals(500, server.finance.beans(uid, false))
    }

    @Test
    fun inviteWithdrawalIsPaidFromTheInviteEarnings() {
        val (uid, _) = verifiedUser("13800000023")
        server.finance.earn(uid, 1500, true)
        server.finance.earn(uid, 300, false)
        val activity = withdrawTenYuan(invite = true)
        idleUntil { activity.isFinishing }
        // The 1000 beans come from the invite balance (1500 → 500); the ordinary 300 are
        // untouched.
        assertEquals(500, server.finance.beans(uid, true))
        assertEquals(300, server.finance.beans(uid, false))
    }

    @Test
    fun withdrawDetailListsTheWithdrawal() {
        val (uid, token) = verifiedUser("13800000022")
        server.finance.earn(uid, 5000, false)
        // The withdrawal is made straight on the server, so the detail screen only has to list it:
        // 30 yuan, pending approval.
        envelope("api/user/withDraw?amountRmb=30&isQuickPay=1&paytype=alipay", token)
        PageRouter.openWithdrawDetail(false)
        val list = startedScreen().get().findViewById<RecyclerView>(R.id.rcv)
        idleUntil { list.childCount > 0 }
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("30", list.getChildAt(0).findViewById<TextView>(R.id.item_tv_money).text.toString())
        assertEquals("待审批", list.getChildAt(0).findViewById<TextView>(R.id.item_tv_status).text.toString())
    }

    @Test
    fun theTitleShowsTheBeansEarnedTodayNotYesterdays() {
        val (uid, _) = verifiedUser("13800000024")
        // Noon of yesterday in the local zone lies well inside yesterday, so only today's 25
        // counts toward the title.
        val yesterday = LocalDate.now().minusDays(1).atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        server.finance.earn(uid, 40, false, "通话", "小鹿", yesterday)
        server.finance.earn(uid, 25, false, "礼物", "星星", System.currentTimeMillis())
        PageRouter.openWithdraw(false)
        val title = startedScreen().get().findViewById<TextView>(R.id.tvRightTitle)
        idleUntil { title.text.toString() == "+25" }
    }
}
