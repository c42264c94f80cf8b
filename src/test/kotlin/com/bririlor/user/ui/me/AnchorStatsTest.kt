/*
 * Has four givers send gifts to one anchor on the server, then opens the ranking, charm and score
 * screens by route and checks what each one shows. giftsToAnchor is the shared setup. Each test
 * then signs in again as the viewer whose screen it checks.
 */
package com.bririlor.user.ui.me

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bririlor.user.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.JobTest
import testing.startedScreen

/** Ranking, charm and score show the gifts the server recorded. */
@RunWith(RobolectricTestRunner::class)
class AnchorStatsTest : JobTest() {

    /** Four men each give the anchor a gift, the n-th one n+1 roses (10 diamonds each). */
    private fun giftsToAnchor(): Long {
        val anchor = call("api/user/index", signIn("13700000010", gender = 2, name = "Anchor").token).getLong("id")
        for (n in 0 until 4) {
            // Each phone number and name differs by n, so each giver is a separate account.
            val man = signIn("1370000002$n", name = "Man$n")
            // Each giver is given 1000 coins before sending a gift.
            server.calls.setCoins(call("api/user/index", man.token).getLong("id"), 1000)
            // Giver n sends n + 1 roses, so the four send 1, 2, 3 and 4 roses, which is 10 roses
            // or 100 diamonds in all.
            envelope("api/props/sendProp?toUid=$anchor&propId=1&count=${n + 1}", man.token)
        }
        return anchor
    }

    @Test
    fun rankingListsTheGiversByTheirGifts() {
        // The fourth, third and second givers hold the top three places, and only the first giver
        // is left for the list below them.
        giftsToAnchor()
        // Signing in again as the second giver, who sent 2 roses, makes that giver the viewer,
        // whose own place is third.
        signIn("13700000021", name = "Man1")
        ARouter.getInstance().build("/user/ranking").navigation()
        val activity = startedScreen().get()
        idleUntil { activity.findViewById<TextView>(R.id.iv_ranking1_name).text == "Man3" }
        assertEquals("Man2", activity.findViewById<TextView>(R.id.iv_ranking2_name).text)
        assertEquals("Man1", activity.findViewById<TextView>(R.id.iv_ranking3_name).text)
        val list = activity.findViewById<RecyclerView>(R.id.rcv)
        assertEquals(1, list.adapter!!.itemCount)
        // the signed-in user's own place, outside the list (whose rows hold the same ids)
        val screen = list.parent as ViewGroup
        // single fails unless exactly one direct child of the screen has this id, so a row inside
        // the list can never be matched.
        val own = (0 until screen.childCount).map { screen.getChildAt(it) }.single { it.id == R.id.tv_number } as TextView
        assertEquals("3", own.text)
    }

    @Test
    fun charmAndScoreShowWhatTheAnchorReceived() {
        giftsToAnchor()
        signIn("13700000010", gender = 2, name = "Anchor")
        ARouter.getInstance().build("/user/charm").navigation()
        val charm = startedScreen().get()
        // 100 diamonds received: 10 points of charm today and in all
        idleUntil { charm.findViewById<TextView>(R.id.tv_charm_today).text.toString() == "10/10" }

        ARouter.getInstance().build("/user/score").navigation()
        val score = startedScreen().get()
        val root = score.findViewById<LinearLayout>(R.id.llt_root)
        // The lookup is repeated until the score view exists under the root, and only then is its
        // text read.
        idleUntil { root.findViewById<TextView>(R.id.tv_score) != null }
        // 10 roses at 10 diamonds each gives a score of 100.
        assertEquals("100", root.findViewById<TextView>(R.id.tv_score).text)
    }
}
