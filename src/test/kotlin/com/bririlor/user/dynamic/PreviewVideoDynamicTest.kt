/*
 * Checks the video preview reached from the moments feed. It must show only the tapped moment, and
 * its follow control must switch the server's follow relation on and off. previewOfFirstClip posts
 * two video moments as the author through the API and signs in as the viewer. It hosts
 * DynamicTabFragment, scrolls to the second feed row and taps its cover. It returns the started
 * PreviewVideoDynamicActivity together with its ViewPager2 adapter once that adapter has data.
 */
package com.bririlor.user.dynamic

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ui.dynamic.DynamicTabFragment
import com.bririlor.user.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import recommend.UserVideoAdapter
import testing.JobTest
import testing.startedScreen
import testing.tap

/** A video moment tapped in the moments feed opens its preview, which plays that moment alone. */
@RunWith(RobolectricTestRunner::class)
class PreviewVideoDynamicTest : JobTest() {

    /** The author posts two video moments; the viewer taps the older one in the feed. */
    private fun previewOfFirstClip(): Pair<PreviewVideoDynamicActivity, UserVideoAdapter> {
        val author = signIn("13800000031", gender = 2, name = "Dancer")
        // First is posted before Second, so First is the older moment and is tapped at feed
        // position 1.
        envelope("api/community/postVideo?video=http://127.0.0.1/first.mp4&content=First", author.token)
        envelope("api/community/postVideo?video=http://127.0.0.1/second.mp4&content=Second", author.token)
        signIn("13900000031", gender = 1, name = "Viewer")

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, DynamicTabFragment()).commitNow()
        val pages = activity.supportFragmentManager.fragments[0].childFragmentManager
        idleUntil { pages.findFragmentByTag("f0")?.view != null }
        val feed = pages.findFragmentByTag("f0")!!.requireView().findViewById<RecyclerView>(R.id.rcv)
        // The older clip is the second row, below the screen's fold: the viewer scrolls to it.
        idleUntil { (feed.adapter?.itemCount ?: 0) > 1 }
        // The holder for position 1 exists only once the list has bound that row, hence the scroll
        // and the wait before the tap.
        feed.scrollToPosition(1)
        idleUntil { feed.findViewHolderForAdapterPosition(1) != null }
        tap(feed.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.item_qmui_iv_cover))

        val screen = startedScreen().get() as PreviewVideoDynamicActivity
        val adapter = screen.findViewById<ViewPager2>(R.id.vp2).adapter as UserVideoAdapter
        idleUntil { adapter.data.isNotEmpty() }
        return screen to adapter
    }

    @Test
    fun tappingAVideoMomentShowsThatVideoAlone() {
        val (_, adapter) = previewOfFirstClip()
        // One entry proves the preview did not also load the author's other clip.
        assertEquals(1, adapter.data.size)
        assertEquals("http://127.0.0.1/first.mp4", adapter.data[0].video)
        assertEquals("Dancer", adapter.data[0].userName)
    }

    @Test
    fun theFollowButtonFollowsTheAuthorAndASecondTapUnfollows() {
        val (screen, adapter) = previewOfFirstClip()
        val author = adapter.data[0].uid
        // The viewer's id is found among the server's accounts by the name given at sign-in.
        val viewer = server.accounts.all().first { it.text("name") == "Viewer" }.id
        val pager = screen.findViewById<ViewPager2>(R.id.vp2)
        // The row is fetched again at each call rather than held, so each tap reaches the view
        // bound at that moment.
        val row = { (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView }
        idleUntil { (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0) != null }

        tap(row().findViewById(R.id.item_tv_follow))
        // Both the server relation and the adapter's isFollow flag are checked after each tap, so
        // the second tap must reverse both.
        idleUntil { server.social.following(viewer, author) }
        assertTrue(adapter.data[0].isFollow)

        // The second tap sees the author followed and sends the unfollow.
        tap(row().findViewById(R.id.item_tv_follow))
        idleUntil { !server.social.following(viewer, author) }
        assertFalse(adapter.data[0].isFollow)
    }
}
