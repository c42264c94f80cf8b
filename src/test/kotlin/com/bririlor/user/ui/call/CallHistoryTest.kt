/*
 * Builds two calls on the server from a signed-in caller to a callee, opens the call history
 * screen, and checks that the rows come newest first with the callee's name, the call state and
 * the time.
 */
package com.bririlor.user.ui.call

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bririlor.user.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.JobTest

@RunWith(RobolectricTestRunner::class)
class CallHistoryTest : JobTest() {

    @Test
    fun pastCallsAreListedNewestFirst() {
        val calleeToken = signIn("13600000001", gender = 2, name = "Anna").token!!
        val callee = call("api/common/getConfigs", calleeToken).getLong("uid")
        val token = signIn("13600000002", gender = 1).token!!
        // The caller's own uid is read from the configs, the same way as the callee's, so that the
        // caller can be given coins before either call is asked for.
        server.calls.setCoins(call("api/common/getConfigs", token).getLong("uid"), 5000)
        val answered = call("api/match/realtimeAsk?touid=$callee&sysType=1", token).getString("chName")
        // Only the first call, of type 1, is started, so it is the answered video row; the second
        // call, of type 2, is asked for but never started, and it is the newest row, the missed
        // voice call.
        call("api/match/realtimeStart?chName=$answered", token)
        call("api/match/realtimeAsk?touid=$callee&sysType=2", token)

        val activity = Robolectric.buildActivity(CallHistoryActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rcv)
        idleUntil { (list.adapter?.itemCount ?: 0) == 2 }
        // The list is measured and laid out at a fixed size so that the RecyclerView binds its
        // view holders, because findViewHolderForAdapterPosition returns null for rows that have
        // not been laid out.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        fun row(position: Int, id: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id).text.toString()
        assertEquals("Anna", row(0, R.id.item_tv_name))
        assertEquals("未接语音", row(0, R.id.tv_call_state))
        assertEquals("已接视频", row(1, R.id.tv_call_state))
        // a missed call is dated too, when it was made
        assertEquals(listOf("刚刚", "刚刚"), listOf(row(0, R.id.tv_time), row(1, R.id.tv_time)))
    }
}
