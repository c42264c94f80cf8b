/*
 * Runs one paid draw in the blessing dialog against the test server. A user given 50 coins opens
 * it on a bare activity, taps the first draw option once its price has loaded, and waits for the
 * single-win callback. The server's lottery list, coin balance and prop count then confirm that
 * the draw was recorded once, paid and granted, and that the prize reported is the drawn image.
 */
package app.gift

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bririlor.service.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.JobTest
import testing.tap

/** The blessing draw, opened as the chat screen (its only caller) opens it. */
@RunWith(RobolectricTestRunner::class)
class BlessingTest : JobTest() {

    @Test
    fun aDrawIsPaidAndGivesWhatTheServerDrew() {
        val token = signIn("13900000201").token!!
        val uid = call("api/user/index", token).getLong("id")
        server.calls.setCoins(uid, 50)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var won: String? = null
        val dialog = BlessingDialog()
        dialog.setBlessingListener(object : BlessingDialog.BlessingListener {
            override fun onError() {}
            override fun onSingleWin(gift: String) {
                won = gift
            }
            override fun onMultiWin(gift: List<String>?) {}
        })
        dialog.showDialog(activity.supportFragmentManager)
        // Waits for the first option's price label to show its loaded text, so the tap below lands
        // on an option whose price is known.
        idleUntil { dialog.view?.findViewById<TextView>(R.id.tv_count1)?.text?.toString() == "(20钻石)" }

        // Robolectric leaves a dialog's window hidden to its views, where a device shows it; a
        // hidden animation view would hold its animation back.
        val root = dialog.requireView().rootView.parent
        // The parent is typed only as a ViewParent, so the view root's public
        // dispatchAppVisibility is reached by reflection.
        root.javaClass.getMethod("dispatchAppVisibility", Boolean::class.java).invoke(root, true)
        tap(dialog.requireView().findViewById(R.id.iv_count1))
        // The draw's answer plays the egg's animation (a second, its frames run as the looper
        // idles), whose end hands the prize on and closes the dialog.
        idleUntil { won != null }
        assertEquals(false, dialog.isAdded)

        val drawn = envelope("api/lottery/list", token).getJSONObject("data").getJSONArray("list")
        assertEquals(1, drawn.length())
        assertEquals(drawn.getJSONObject(0).getString("image"), won)
        // 50 coins minus the remaining 30 is 20, the price shown on the option tapped.
        assertEquals(30, server.calls.coins(uid))
        assertEquals(1, callList("api/props/userProps", token).getJSONObject(0).getInt("count"))
    }
}
