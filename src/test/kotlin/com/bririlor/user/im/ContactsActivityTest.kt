/*
 * Opens the contacts screen by its ARouter path and checks that its second page lists the user's
 * fans. Lily follows the user through the API, using the id from api/user/index. The user then
 * signs in again, so the screen loads as them.
 */
package com.bririlor.user.im

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.contacts.FansAdapter
import app.contacts.MyFansFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.bririlor.user.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.JobTest
import testing.startedScreen

/** The contacts screen (its route; no screen of the app links to it): people chatted with, and fans. */
@RunWith(RobolectricTestRunner::class)
class ContactsActivityTest : JobTest() {

    @Test
    fun theFansTabListsWhoFollowsTheUser() {
        val me = signIn("13800000061").token!!
        val myId = call("api/user/index", me).getLong("id")
        val lily = signIn("13800000062", 2, "Lily").token!!
        call("api/relationship/follow?uid=$myId", lily)
        signIn("13800000061")

        ARouter.getInstance().build("/user/contacts").navigation()
        val activity = startedScreen().get() as FragmentActivity
        // Index 1 of the pager is the fans page. The fragment is read only once resumed, and its
        // list only after the adapter has data.
        activity.findViewById<ViewPager2>(R.id.vp2).currentItem = 1
        idleUntil { activity.supportFragmentManager.fragments.any { it is MyFansFragment && it.isResumed } }
        val fans = activity.supportFragmentManager.fragments.filterIsInstance<MyFansFragment>().single()
        val list = fans.requireView().findViewById<RecyclerView>(R.id.rcv)
        idleUntil { (list.adapter as FansAdapter).data.isNotEmpty() }
        // single() also proves Lily is the only fan listed.
        assertEquals("Lily", (list.adapter as FansAdapter).data.single().name)
    }
}
