/*
 * Drives the screens around a call against the test server: a call the balance cannot cover, a
 * call to someone already in a call, the beauty preview panel and its kept setting, quick match,
 * and the goddess quick-call dialog. other seeds a callee with its own token. me signs in the
 * caller, loads its configs into UserSession, sets its coins and grants camera, audio and storage
 * permissions. Screens the app opens are read back with startedScreen, and a remote side joins a
 * channel through an HTTP request to the server's rtc/join.
 */
package com.bririlor.live.ui.onetoone

import android.Manifest
import android.app.Activity
import android.widget.TextView
import app.live.LiveRoomViewModel
import app.router.PageRouter
import app.user.UserSession
import com.bririlor.live.R
import com.bririlor.mchat.MainActivity
import com.bririlor.service.model.GoddessQuickCalllBean
import com.bririlor.service.model.im.MessageCallInviteBean
import com.bririlor.user.ui.match.QuickMatchActivity
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import unnamed.GoddessCallDialog
import com.bririlor.service.model.AppConfigs
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.JobTest
import testing.shownDialog
import testing.startedScreen
import testing.tap

/** The screens around a call: no balance, recall, beauty preview, quick match, the goddess quick call. */
@RunWith(RobolectricTestRunner::class)
class CallScreensTest : JobTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Another user, signed in on another device: uid and token. */
    private fun other(phone: String, name: String): Pair<Long, String> {
        val token = call("api/authorizations/oneKeyLogin?phone=$phone&AccessToken=t").getString("token")
        call("api/user/store?gender=2&name=$name", token)
        return call("api/common/getConfigs", token).getLong("uid") to token
    }

    /**
     * Each test calls this after other; coins are set on UserSession.uid, so the signed-in caller
     * is the user charged.
     */
    private fun me(phone: String, coins: Int) {
        val token = signIn(phone, gender = 1).token!!
        UserSession.appConfigs = Gson().fromJson(call("api/common/getConfigs", token).toString(), AppConfigs::class.java)
        server.calls.setCoins(UserSession.uid, coins)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @Test
    fun callWithTooSmallABalanceLeadsToTheNoMoneyScreenAndItsRecharge() {
        val (callee, _) = other("13900000101", "Lily")
        // With only 100 coins, the invite is routed to the no-money screen rather than the call
        // screen.
        me("13900000102", coins = 100)
        Robolectric.buildActivity(Activity::class.java).setup()
        val viewModel = LiveRoomViewModel()
        viewModel.requestPermissionThenCall("IM", callee.toString(), "1")
        idleUntil { viewModel.callInvite.value != null }
        PageRouter.startCall(viewModel.callInvite.value)
        val screen = startedScreen().get()
        assertTrue(screen is NoMoneyActivityNew)
        // The screen names the callee set up by other.
        assertEquals("Lily", screen.findViewById<TextView>(R.id.tv_name).text.toString())
        // The caller's side is the preview: the recharge dialog opens at once; closing it closes the screen.
        val dialog = (screen as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<androidx.fragment.app.DialogFragment>().last()
        dialog.dismiss()
        idleUntil { screen.isFinishing }
    }

    @Test
    fun callingSomeoneInAnotherCallShowsTheRecallScreen() {
        val (busy, _) = other("13900000103", "Mia")
        val (third, thirdToken) = other("13900000104", "Zoe")
        server.calls.setCoins(third, 5000)
        // Zoe, given 5000 coins, asks Mia for a call and Mia's side joins it, so Mia is in a
        // joined channel before the caller tries her.
        val other = call("api/match/realtimeAsk?touid=$busy&sysType=1", thirdToken)
        java.net.URL(server.baseUrl() + "rtc/join?chName=${other.getString("chName")}&token=${other.getString("chToken")}&uid=$busy").readText()
        me("13900000105", coins = 5000)
        PageRouter.openMain()
        startedScreen().get() as MainActivity
        LiveRoomViewModel().requestPermissionThenCall("IM", busy.toString(), "1")
        val recall = startedScreen().get()
        assertTrue(recall is ReCallActivity)
        assertEquals("正在拨打Mia的电话", recall.findViewById<TextView>(R.id.tv_call_tip).text.toString())
        // There is still one channel, so calling the busy user opened no new one.
        assertEquals(1, server.calls.channels.size)
        tap(recall.findViewById(R.id.tv_cancel_call))
        // Cancelling finishes the recall screen without any wait.
        assertTrue(recall.isFinishing)
    }

    /** The call screen a match opened, and whom it calls. */
    private fun calledUid(): Long {
        val screen = startedScreen().get()
        assertTrue(screen is VideoActivity)
        return screen.intent.getParcelableExtra<MessageCallInviteBean>("bean")!!.user!!.uid.toLong()
    }

    @Test
    fun beautyPanelChoiceIsKeptForTheNextPreview() {
        me("13900000106", coins = 0)
        Robolectric.buildActivity(Activity::class.java).setup()
        // Opens the preview through the router and waits for at least seven beauty items. It lays
        // the list out so rows exist, then selects the first item so the seek bar acts on it. It
        // returns the controller so the screen can be destroyed.
        fun openPanel(): Pair<org.robolectric.android.controller.ActivityController<out Activity>, android.app.Dialog> {
            PageRouter.requestBeautyPermissions()
            val controller = startedScreen()
            val panel = (controller.get() as WTBeautyPreviewActivity).beautyDialogFragment
            idleUntil { panel.dialog?.findViewById<RecyclerView>(com.torvalia.wtbeautylibrary.R.id.lrv_list)?.adapter?.itemCount ?: 0 >= 7 }
            val list = panel.dialog!!.findViewById<RecyclerView>(com.torvalia.wtbeautylibrary.R.id.lrv_list)
            list.measure(0, 0); list.layout(0, 0, 1080, 300)
            // The first beauty item: smoothing.
            tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
            return controller to panel.dialog!!
        }
        val (first, dialog) = openPanel()
        // The first preview sets smoothing to 70, then its panel is dismissed and the activity
        // destroyed. The second preview must get 70 from what was kept, not from the old screen's
        // views.
        dialog.findViewById<SeekBar>(com.torvalia.wtbeautylibrary.R.id.sb_seek_bar).progress = 70
        (first.get() as WTBeautyPreviewActivity).beautyDialogFragment.dismiss()
        first.pause().stop().destroy()
        val (_, again) = openPanel()
        assertEquals(70, again.findViewById<SeekBar>(com.torvalia.wtbeautylibrary.R.id.sb_seek_bar).progress)
    }

    @Test
    fun turnedBeautyPreviewKeepsOnePanelThatStillWorks() {
        me("13900000114", coins = 0)
        Robolectric.buildActivity(Activity::class.java).setup()
        PageRouter.requestBeautyPermissions()
        // After recreate exactly one panel fragment exists, so no second panel is added on top of
        // the restored one.
        val preview = startedScreen().recreate().get() as WTBeautyPreviewActivity
        assertEquals(1, preview.supportFragmentManager.fragments.filterIsInstance<com.torvalia.wtbeautylibrary.base.BeautyDialogFragment>().size)
        val panel = preview.beautyDialogFragment
        idleUntil { panel.dialog?.findViewById<RecyclerView>(com.torvalia.wtbeautylibrary.R.id.lrv_list)?.adapter?.itemCount ?: 0 >= 7 }
        val list = panel.dialog!!.findViewById<RecyclerView>(com.torvalia.wtbeautylibrary.R.id.lrv_list)
        list.measure(0, 0); list.layout(0, 0, 1080, 300)
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        // The test passes only if setting progress on the restored panel's seek bar does not
        // throw.
        panel.dialog!!.findViewById<SeekBar>(com.torvalia.wtbeautylibrary.R.id.sb_seek_bar).progress = 60
    }

    @Test
    fun quickMatchCallsAUserTheServerOffersAndIsChargedOnceTheOtherSideJoins() {
        val (offered, _) = other("13900000112", "Ivy")
        me("13900000113", coins = 5000)
        PageRouter.openQuickMatch()
        val match = startedScreen().get() as QuickMatchActivity
        // The price label is awaited before the tap, so the match screen has its offer from the
        // server.
        idleUntil { match.findViewById<TextView>(com.bririlor.user.R.id.tv_price).text.toString() == "2000钻石/分钟" }
        tap(match.findViewById(com.bririlor.user.R.id.lav))
        // Tapping the animation view closes the match screen and opens the call screen with the
        // invite.
        assertTrue(match.isFinishing)
        val bean = (startedScreen().get() as VideoActivity).intent.getParcelableExtra<MessageCallInviteBean>("bean")!!
        assertEquals(offered, bean.user!!.uid.toLong())
        // The channel is looked up by the invite's name. The caller must be in it before the
        // offered user's device joins.
        val channel = server.calls.channels[bean.chName]!!
        idleUntil { channel.members.containsKey(UserSession.uid) }
        // the offered user's device joins the channel
        java.net.URL(server.baseUrl() + "rtc/join?chName=${bean.chName}&token=${bean.chToken}&uid=$offered").readText()
        // 5000 minus 3000 is one charge of 2000, made once both sides are in and the channel is
        // live.
        idleUntil { channel.state == "live" && server.calls.coins(UserSession.uid) == 3000 }
    }

    @Test
    fun goddessQuickCallCallsTheChosenOne() {
        val (amy, _) = other("13900000109", "Amy")
        val (eve, _) = other("13900000110", "Eve")
        me("13900000111", coins = 5000)
        val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        // Two women are offered, and the dialog is built directly with that list and shown on a
        // bare host.
        val dialog = GoddessCallDialog(listOf(GoddessQuickCalllBean("", "", "Amy", amy, false), GoddessQuickCalllBean("", "", "Eve", eve, false)))
        dialog.show(host.supportFragmentManager)
        // show commits the dialog's transaction without running it at once, so the main looper is
        // idled to create its view.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val list = dialog.requireView().findViewById<RecyclerView>(com.bririlor.user.R.id.recycler_view)
        list.measure(0, 0); list.layout(0, 0, 1080, 300)
        // The list is laid out by hand so rows exist. Tapping row 1 picks Eve, and the call button
        // must then call her, not the first.
        tap(list.findViewHolderForAdapterPosition(1)!!.itemView)
        tap(dialog.requireView().findViewById(com.bririlor.user.R.id.call_button))
        assertEquals(eve, calledUid())
    }
}
