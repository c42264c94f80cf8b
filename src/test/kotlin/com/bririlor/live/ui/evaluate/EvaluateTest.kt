/*
 * Opens the evaluation screen after a call made through the server's match API. It checks that the
 * screen shows the callee's name and the age worked out from the stored birthday. It then likes
 * with the first good tag and checks the evaluation the server stores and that the screen closes.
 */
package com.bririlor.live.ui.evaluate

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bririlor.live.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.JobTest
import java.time.LocalDate
import java.time.Period

@RunWith(RobolectricTestRunner::class)
class EvaluateTest : JobTest() {

    @Test
    fun likeWithATagReachesTheServer() {
        val calleeToken = signIn("13700000001", gender = 2).token!!
        // the birthday as the app's date picker writes it
        call("api/user/store?birthday=1990/06/15", calleeToken)
        val callee = call("api/common/getConfigs", calleeToken).getLong("uid")
        val token = signIn("13700000002", gender = 1).token!!
        // The caller is given 3000 coins before asking for the call; its uid is read from the
        // configs, as for the callee.
        server.calls.setCoins(call("api/common/getConfigs", token).getLong("uid"), 3000)
        // A call that connected, as the call screen leaves it when it opens the evaluation.
        val chName = call("api/match/realtimeAsk?touid=$callee&sysType=1", token).getString("chName")
        call("api/match/realtimeStart?chName=$chName", token)

        val intent = Intent(RuntimeEnvironment.getApplication(), EvaluateActivity::class.java)
            .putExtra("chName", chName).putExtra("toUid", callee.toString()).putExtra("isInitiative", true)
        val activity = Robolectric.buildActivity(EvaluateActivity::class.java, intent).setup().get()
        val good = activity.findViewById<RecyclerView>(R.id.rcv_good)
        // The good tags load from the server; the wait ends once the list has any.
        idleUntil { (good.adapter?.itemCount ?: 0) > 0 }
        // the screen shows whom the call was with, the age from the birthday
        idleUntil { activity.findViewById<TextView>(R.id.tv_name).text.isNotEmpty() }
        // The expected age is the whole years between the stored birthday and today, so the
        // assertion holds whatever day it runs.
        assertEquals(Period.between(LocalDate.of(1990, 6, 15), LocalDate.now()).years.toString(),
            activity.findViewById<TextView>(R.id.tv_age).text.toString())
        activity.findViewById<View>(R.id.iv_like).performClick()
        // The list is measured and laid out by hand so a view holder exists for position 0.
        good.measure(0, 0); good.layout(0, 0, 1000, 1000)
        good.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Thread.sleep(400) // the screen takes one tap each 300 ms
        activity.findViewById<View>(R.id.tv_submit).performClick()
        idleUntil { server.calls.evaluations.isNotEmpty() }
        val evaluation = server.calls.evaluations[0]
        // After the like, type is 1, and tagIds is a JSON array holding the tapped first tag's id,
        // 1.
        assertEquals("1", evaluation["type"])
        assertEquals("[\"1\"]", evaluation["tagIds"])
        idleUntil { activity.isFinishing }
    }
}
