package app.home

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.dynamic.DynamicFragment2
import app.ui.dynamic.DynamicTabFragment
import com.bririlor.user.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import recommend.VideoRecommendFragment
import testing.JobTest

/** The first three tabs of the main screen, each in a host activity as the main screen holds them. */
@RunWith(RobolectricTestRunner::class)
class HomeTabsTest : JobTest() {

    private fun host(tab: Fragment): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        return activity
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun page(activity: AppCompatActivity): Fragment {
        val pages = activity.supportFragmentManager.fragments[0].childFragmentManager
        idleUntil { pages.findFragmentByTag("f0")?.view != null }
        return pages.findFragmentByTag("f0")!!
    }

    private fun list(root: View, id: Int): RecyclerView = root.findViewById(id)

    @Test
    fun homeFeedListsTheServersUsersAndPagesOn() {
        for (i in 0 until 12) signIn("1380000%04d".format(i), gender = 2, name = "Girl$i")
        signIn("13900000001", gender = 1)
        val activity = host(HomeFragment())
        val page = page(activity) as HomeListFragment
        val adapter = list(page.requireView(), R.id.recycler_view).adapter as HomeIndexAdapter
        idleUntil { adapter.data.size >= 10 }
        assertEquals("Girl0", adapter.data[0].name)
        // The list pulls the next page as the user scrolls to its end.
        page.javaClass.getDeclaredMethod("onLoadMoreRequested").apply { isAccessible = true }.invoke(page)
        idleUntil { adapter.data.any { it.name == "Girl11" } }
        // A man's recommend list shows the banners in a full-width cell after the fourth user.
        assertEquals("banner", adapter.data[4].source)
        assertEquals(13, adapter.data.size)
    }

    @Test
    fun momentsFeedShowsPostsAndALikeReachesTheServer() {
        val author = signIn("13800000001", gender = 2, name = "Author")
        envelope("api/community/store?content=Hello%20moments&image=", author.token)
        signIn("13900000002", gender = 1)
        val activity = host(DynamicTabFragment())
        val feed = page(activity) as DynamicFragment2
        val rv = list(feed.requireView(), R.id.rcv)
        idleUntil { (rv.adapter?.itemCount ?: 0) > 0 && texts(rv).contains("Hello moments") }
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item_lav_like_icon).performClick()
        idleUntil { server.moments.moments[0].likes.isNotEmpty() }
    }

    @Test
    fun videoTabListsTheVideosAndPagesOn() {
        val author = signIn("13800000003", gender = 2, name = "Dancer")
        for (i in 0 until 11) envelope("api/community/postVideo?video=http://127.0.0.1/v$i.mp4&content=clip$i", author.token)
        signIn("13900000003", gender = 1)
        val tab = VideoRecommendFragment()
        host(tab)
        val vm = androidx.lifecycle.ViewModelProvider(tab)[recommend.VideoViewModel::class.java]
        idleUntil { vm.videoListLiveData.value?.data?.size == 10 }
        assertTrue(vm.videoListLiveData.value!!.data[0].video!!.endsWith("v10.mp4"))
        vm.loadMore(2)
        idleUntil { vm.videoListLiveData.value?.current_page == 2 }
        assertEquals(1, vm.videoListLiveData.value!!.data.size)
    }
}
