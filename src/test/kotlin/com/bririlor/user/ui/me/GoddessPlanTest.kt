/*
 * Signs in a female user, adds one common phrase on the server, and opens the goddess plan screen.
 * It checks that the guide text of each step reflects what the server knows is done.
 */
package com.bririlor.user.ui.me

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

@RunWith(RobolectricTestRunner::class)
class GoddessPlanTest : JobTest() {

    /**
     * Returns null while the row at that position has no bound view holder, so the helper can be
     * polled inside idleUntil.
     */
    private fun guide(list: RecyclerView, position: Int): TextView? =
        list.findViewHolderForAdapterPosition(position)?.itemView?.findViewById(R.id.tv_guide)

    @Test
    fun planShowsTheStepsTheServerKnowsDone() {
        val token = signIn("13700000060", gender = 2, name = "Goddess").token
        envelope("api/phrase/add?content=hello", token)
        ARouter.getInstance().build("/user/goddess_plan").navigation()
        val activity = startedScreen().get()
        val settings = activity.findViewById<RecyclerView>(R.id.rcv_2)
        // common phrases set: done; no photos or video yet
        idleUntil { guide(settings, 2)?.text == "已完成" }
        // The first row of each of the three lists still asks the user to act: upload, fill in, or
        // switch on.
        assertEquals("去上传", guide(settings, 0)!!.text)
        assertEquals("去补充", guide(activity.findViewById(R.id.rcv_1), 0)!!.text)
        assertEquals("去开启", guide(activity.findViewById(R.id.rcv_3), 0)!!.text)
    }
}
