/*
 * Checks the gift panel of a connected video call against the test server. The listed gifts and
 * the balance come from the server, a sent gift is paid from the caller's coins, and a gift the
 * balance cannot cover posts a no-money event without charging. connectedCall places the call,
 * opens the call screen and joins the channel as the callee. openPanel and giftRows wait for the
 * dialog and its normal tab to fill. The panel is reopened after the balance changes, so it reads
 * the new balance.
 */
package app.gift

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.live.LiveRoomViewModel
import app.user.UserSession
import app.util.LiveBus
import com.bririlor.live.ui.onetoone.VideoActivity
import com.bririlor.service.R
import com.bririlor.service.event.NoMoneyEvent
import com.bririlor.service.model.AppConfigs
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.JobTest
import testing.opened
import testing.tap
import java.net.URL

/** The gift panel of a video call: the server's gifts, paid from the caller's balance. */
@RunWith(RobolectricTestRunner::class)
class GiftPanelTest : JobTest() {

    /** A connected video call from a signed-in man to a woman on another device. */
    private fun connectedCall(phone: Long, coins: Int): VideoActivity {
        val token = call("api/authorizations/oneKeyLogin?phone=$phone&AccessToken=t").getString("token")
        call("api/user/store?gender=2&name=Callee", token)
        val callee = call("api/common/getConfigs", token).getLong("uid")
        val me = signIn("${phone + 1}", gender = 1).token!!
        UserSession.appConfigs = Gson().fromJson(call("api/common/getConfigs", me).toString(), AppConfigs::class.java)
        server.calls.setCoins(UserSession.uid, coins)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        Robolectric.buildActivity(Activity::class.java).setup()
        val viewModel = LiveRoomViewModel()
        viewModel.requestPermissionThenCall("IM", callee.toString(), "1")
        // The invite bean is posted once the server has placed the call; its channel name and
        // token are reused below to open the screen and join as the callee.
        idleUntil { viewModel.callInvite.value != null }
        val bean = viewModel.callInvite.value!!
        val activity = opened(Robolectric.buildActivity(VideoActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), VideoActivity::class.java).putExtra("bean", bean)).setup()).get()
        // Joins the channel as the callee over plain HTTP, so the caller's screen sees the other
        // side and can count as connected.
        URL(server.baseUrl() + "rtc/join?chName=${bean.chName}&token=${bean.chToken}&uid=$callee").readText()
        idleUntil { activity.isCallConnected() }
        // Coins dropping below the starting amount show that charging has begun, so the test
        // rereads the balance instead of using the coins passed in.
        idleUntil { server.calls.coins(UserSession.uid) < coins }
        return activity
    }

    private fun openPanel(activity: VideoActivity): GiftDialog {
        tap(activity.findViewById(R.id.tiv_gift1))
        // The panel is a Dialog rather than a fragment, so it is found as the latest dialog
        // Robolectric saw shown.
        idleUntil { (ShadowDialog.getLatestDialog() as? GiftDialog)?.isShowing == true }
        return ShadowDialog.getLatestDialog() as GiftDialog
    }

    private fun giftRows(panel: GiftDialog): RecyclerView {
        lateinit var rows: RecyclerView
        idleUntil {
            val fragment = panel.fragmentMap[GiftDialog.TAB_NORMAL] as GiftListFragment
            // The lateinit is assigned inside the condition, so the list returned is the one seen
            // with at least one laid-out row; a missing fragment view counts as zero rows.
            fragment.view?.findViewById<RecyclerView>(R.id.rv_gift)?.also { rows = it }?.childCount ?: 0 > 0
        }
        return rows
    }

    private fun name(rows: RecyclerView, position: Int) =
        rows.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.item_tv_gift_name)!!.text.toString()

    @Test
    fun theServersGiftsAreListedAndASentGiftIsPaidFromTheBalanceOrTakesTheNoMoneyPath() {
        val activity = connectedCall(13900000101, coins = 5000)
        val balance = server.calls.coins(UserSession.uid)
        var panel = openPanel(activity)
        var rows = giftRows(panel)
        assertEquals(listOf("玫瑰", "爱心"), (0 until rows.adapter!!.itemCount).map { name(rows, it) })
        assertEquals("$balance", panel.findViewById<TextView>(R.id.tv_diamond_count)!!.text.toString())

        tap(rows.findViewHolderForAdapterPosition(1)!!.itemView)
        tap(panel.findViewById(R.id.tv_send)!!)
        // The second row is selected and sent. The balance must drop by exactly 52, that gift's
        // server price, before the panel is expected to close.
        idleUntil { server.calls.coins(UserSession.uid) == balance - 52 }
        idleUntil { !panel.isShowing }

        var noMoney: NoMoneyEvent? = null
        // Observing before the second send means the event the panel posts in place of a charge is
        // caught.
        LiveBus.getChannelWithType("no_money", NoMoneyEvent::class.java).observeForever { noMoney = it }
        server.calls.setCoins(UserSession.uid, 30)
        panel = openPanel(activity)
        assertEquals("30", panel.findViewById<TextView>(R.id.tv_diamond_count)!!.text.toString())
        rows = giftRows(panel)
        tap(rows.findViewHolderForAdapterPosition(1)!!.itemView)
        tap(panel.findViewById(R.id.tv_send)!!)
        idleUntil { noMoney != null }
        // The event carries -1200, and the balance left at 30 shows the refused gift was not
        // charged.
        assertEquals(-1200, noMoney!!.code)
        assertEquals(30, server.calls.coins(UserSession.uid))
    }
}
