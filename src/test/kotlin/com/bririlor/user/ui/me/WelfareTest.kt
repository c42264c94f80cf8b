/*
 * Covers the welfare center in four cases. The first checks the new-user task list against the
 * server's tasks and checks the bind phone task's button. The second checks that a task reward is
 * paid only once. The third checks that the quick match tasks lead to quick match and are done by
 * a match that was started. The fourth covers daily sign in. Each case opens the page through
 * PageRouter and polls the guide text of rows in the newer and daily lists, which exist only once
 * the RecyclerView has bound them.
 */
package com.bririlor.user.ui.me

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.pay.SignInSuccessDialog
import androidx.recyclerview.widget.RecyclerView
import app.live.WelfareViewModel
import app.router.PageRouter
import app.user.UserSession
import com.bririlor.service.model.LoginTokenBean
import com.bririlor.user.ui.setting.BindingPhoneActivity
import com.google.gson.Gson
import com.bririlor.user.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testing.JobTest
import testing.startedScreen
import testing.tap
import testing.toastText

@RunWith(RobolectricTestRunner::class)
class WelfareTest : JobTest() {

    /**
     * Stays null until the row at that position is bound, so the helper suits polling in
     * idleUntil.
     */
    private fun guide(list: RecyclerView, position: Int): TextView? =
        list.findViewHolderForAdapterPosition(position)?.itemView?.findViewById(R.id.tv_guide)

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the rows as tall as the screen draws them
    fun eachNewUserTaskShowsOnTheScreenAndTheBindPhoneTaskOpensBindPhone() {
        // signed in by WeChat: no phone bound yet
        val token = call("api/authorizations/wxLogin?openid=wx_welfare").getString("token")
        // The profile store's data has the token added to it, so it can be parsed as a
        // LoginTokenBean and saved as the session.
        val data = call("api/user/store?gender=1&name=Wei", token).put("token", token)
        UserSession.saveLoginToken(Gson().fromJson(data.toString(), LoginTokenBean::class.java))
        // The server's own new-user tasks are the expected list, so the check holds for any number
        // of tasks.
        val tasks = call("api/task/index", token).getJSONArray("newTaskData")
        PageRouter.openWelfare()
        val activity = startedScreen().get() as WelfareCenterActivity
        val newer = activity.findViewById<RecyclerView>(R.id.rcv_newer)
        idleUntil { newer.adapter?.itemCount == tasks.length() }
        // the page laid out on the default screen, then scrolled to its end
        val root = activity.window.decorView
        // Measures and lays out the window at exactly its current size, so the RecyclerView binds
        // the rows that are now in view.
        fun layOut() {
            root.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, root.width, root.height)
        }
        layOut()
        val page = newer.parent as View
        (page.parent as View).run { scrollTo(0, page.height - height) }
        // The second layout binds the rows that the scroll brought into view, so every task row
        // has a view holder.
        layOut()
        val names = (0 until tasks.length()).map { newer.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.tv_name)?.text }
        assertEquals((0 until tasks.length()).map { tasks.getJSONObject(it).getString("name") }, names)

        // If no task has this name, indexOf gives -1, the guide lookup returns null, and the !!
        // fails.
        val bind = guide(newer, names.indexOf("绑定手机号"))!!
        assertEquals("去绑定", bind.text)
        // The button must be visible on screen, and not only bound, before it is tapped.
        assertTrue(bind.getGlobalVisibleRect(Rect()))
        tap(bind)
        assertTrue(startedScreen().get() is BindingPhoneActivity)
    }

    @Test
    fun taskRewardReachesTheBalanceOnce() {
        // the phone task is done by signing in with a phone; the profile task is not
        val uid = call("api/user/index", signIn("13800000031").token).getLong("id")
        PageRouter.openWelfare()
        val activity = startedScreen().get() as WelfareCenterActivity
        val newer = activity.findViewById<RecyclerView>(R.id.rcv_newer)
        idleUntil { guide(newer, 1)?.text == "领取" }
        assertEquals("去完善", guide(newer, 0)!!.text)

        tap(guide(newer, 1)!!)
        idleUntil { guide(newer, 1)?.text == "已完成" }
        // Receiving the phone task pays 10 coins and turns its guide text to done.
        assertEquals(10, server.calls.coins(uid))

        // A second receive of task "4" through the activity's WelfareViewModel only shows the
        // already-received toast, and the balance stays at 10, so the reward is paid once.
        ViewModelProvider(activity)[WelfareViewModel::class.java].receiveTask("4")
        idleUntil { toastText() == "奖励已领取" }
        assertEquals(10, server.calls.coins(uid))
    }

    @Test
    fun theQuickMatchTasksLeadToQuickMatchAndAreDoneByAMatchThatWentLive() {
        val token = signIn("13800000033").token
        val uid = call("api/user/index", token).getLong("id")
        // A second account is made by one-key login and stored as female, to act as the match
        // partner.
        val ivyToken = call("api/authorizations/oneKeyLogin?phone=13800000034&AccessToken=t").getString("token")
        val ivy = call("api/user/store?gender=2&name=Ivy", ivyToken).getLong("id")
        PageRouter.openWelfare()
        val activity = startedScreen().get() as WelfareCenterActivity
        val newer = activity.findViewById<RecyclerView>(R.id.rcv_newer)
        val daily = activity.findViewById<RecyclerView>(R.id.rcv_daily)
        idleUntil { guide(newer, 2)?.text == "去速配" && guide(daily, 1)?.text == "去完成" }
        tap(guide(newer, 2)!!)
        assertTrue(startedScreen().get() is com.bririlor.user.ui.match.QuickMatchActivity)

        // The user is given coins, then asks for and starts a mission call to the partner, which
        // is the match that went live.
        server.calls.setCoins(uid, 5000)
        val chName = call("api/mission/ask", token).getString("chName")
        call("api/mission/start?chName=$chName&toUid=$ivy", token)
        // loadWelfare is called directly so that the page fetches the task states again after the
        // match.
        ViewModelProvider(activity)[WelfareViewModel::class.java].loadWelfare()
        idleUntil { guide(newer, 2)?.text == "领取" && guide(daily, 1)?.text == "领取" }
    }

    @Test
    fun signingInIsRecordedAndShown() {
        val token = signIn("13800000032").token
        PageRouter.openWelfare()
        val activity = startedScreen().get() as WelfareCenterActivity
        val sign = activity.findViewById<TextView>(R.id.tv_sign)
        idleUntil { sign.text == "立即签到" }

        tap(sign)
        idleUntil { sign.text == "已签到" }
        // The server's sign in check confirms the record, and a SignInSuccessDialog is found among
        // the activity's fragments.
        assertTrue(call("api/signin/check", token).getBoolean("state"))
        assertTrue(activity.supportFragmentManager.fragments.any { it is SignInSuccessDialog })
    }
}
