/*
 * Blocks one account on the server with a reason and a length, then signs in as another user and
 * opens the ban list. It checks that the list's single row shows the blocked id masked, along with
 * the reason.
 */
package com.bririlor.user.ui.me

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

@RunWith(RobolectricTestRunner::class)
class BanTest : JobTest() {

    @Test
    fun banListShowsTheBlockedAccountsMasked() {
        val banned = call("api/user/index", signIn("13700000040").token).getLong("id").toString()
        server.accounts.block(banned.toLong(), "色情低俗", 7)
        signIn("13700000041")
        PageRouter.openBan()
        val activity = startedScreen().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_content)
        idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The mask keeps the id's first two characters and its fifth and sixth, and puts two
        // asterisks for the third and fourth; for example, 123456 becomes 12**56. The id must be
        // at least six characters long for these substrings.
        assertEquals(banned.substring(0, 2) + "**" + banned.substring(4, 6), row.findViewById<TextView>(R.id.tv_uid).text)
        assertEquals("色情低俗", row.findViewById<TextView>(R.id.tv_res).text)
        assertEquals(1, list.adapter!!.itemCount)
    }
}
