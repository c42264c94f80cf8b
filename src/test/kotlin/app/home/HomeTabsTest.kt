/*
 * Hosts the main screen's tabs and several of their lists in bare activities against the test
 * server, then checks what each list shows and what taps and paging send back. Users, posts, gifts
 * and messages are seeded through raw API calls; other makes users who keep their own token. Each
 * test signs in its viewing user after the data it should see is seeded. page waits for the first
 * pager page, and texts and find search a view tree depth first.
 */
package app.home

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.dynamic.NewDynamicFragment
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
import testing.tap

/** The first three tabs of the main screen, each in a host activity as the main screen holds them. */
@RunWith(RobolectricTestRunner::class)
class HomeTabsTest : JobTest() {

    /**
     * The tab is added with commitNow, so its view exists when the method returns.
     */
    private fun host(tab: Fragment): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        return activity
    }

    /**
     * Collects the text of every TextView under view, depth first, so assertions can look for a
     * string without knowing which row holds it.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The tab's pager keeps its pages in the tab's child fragment manager, where the first page
     * carries the tag f0; the wait ends once that page has a view.
     */
    private fun page(activity: AppCompatActivity): Fragment {
        val pages = activity.supportFragmentManager.fragments[0].childFragmentManager
        idleUntil { pages.findFragmentByTag("f0")?.view != null }
        return pages.findFragmentByTag("f0")!!
    }

    private fun list(root: View, id: Int): RecyclerView = root.findViewById(id)

    @Test
    fun homeFeedListsTheServersUsersAndPagesOn() {
        // Twelve women are seeded, more than the first page of ten holds, so a second page has
        // users to load.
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
        // 13 is the twelve women plus the one banner row.
        assertEquals(13, adapter.data.size)
        // Pulled down, the list starts again from its first page.
        page.requireView().findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.srl).autoRefresh()
        // The refresh drops the second page: the first page's ten users plus the banner make 11.
        idleUntil { adapter.data.size == 11 }
    }

    @Test
    fun aFullNextPageAddsNoSecondBanner() {
        for (i in 0 until 20) signIn("1380001%04d".format(i), gender = 2, name = "Girl$i")
        signIn("13900000002", gender = 1)
        val page = page(host(HomeFragment())) as HomeListFragment
        val adapter = list(page.requireView(), R.id.recycler_view).adapter as HomeIndexAdapter
        idleUntil { adapter.data.size >= 10 }
        // onLoadMoreRequested is private to the page, so it is made accessible and called by
        // reflection.
        page.javaClass.getDeclaredMethod("onLoadMoreRequested").apply { isAccessible = true }.invoke(page)
        idleUntil { adapter.data.any { it.name == "Girl19" } }
        // With twenty women the second page is full, yet the banner still appears only once across
        // both pages.
        assertEquals(1, adapter.data.count { it.source == "banner" })
    }

    @Test
    fun momentsFeedShowsPostsAndALikeReachesTheServer() {
        val author = signIn("13800000001", gender = 2, name = "Author")
        envelope("api/community/store?content=Hello%20moments&image=", author.token)
        signIn("13900000002", gender = 1)
        val activity = host(DynamicTabFragment())
        val feed = page(activity) as NewDynamicFragment
        val rv = list(feed.requireView(), R.id.rcv)
        idleUntil { (rv.adapter?.itemCount ?: 0) > 0 && texts(rv).contains("Hello moments") }
        assertTrue(texts(rv).contains("刚刚"))
        // The like is checked on the server's stored moment rather than on the screen.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item_lav_like_icon).performClick()
        idleUntil { server.moments.moments[0].likes.isNotEmpty() }
    }

    /** Another user, signed in on another device: token and id. */
    private fun other(phone: String, gender: Int, name: String): Pair<String, Long> {
        val token = call("api/authorizations/oneKeyLogin?phone=$phone&AccessToken=t").getString("token")
        return token to call("api/user/store?gender=$gender&name=$name", token).getLong("id")
    }

    /**
     * Returns the first view of type cls in a depth-first search, the view itself before its
     * children, or null when none matches.
     */
    private fun <T : View> find(view: View, cls: Class<T>): T? = when {
        cls.isInstance(view) -> cls.cast(view)
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), cls) }
        else -> null
    }

    @Test
    fun theTvWallShowsTheGiftsGivenAndLeadsToItsRules() {
        // Bob, given 100 coins, sends Amy one prop with id 2 before the viewer signs in, so the
        // wall has a gift to show.
        val (bobToken, bobId) = other("13900000004", 1, "Bob")
        val (_, amyId) = other("13800000004", 2, "Amy")
        server.calls.setCoins(bobId, 100)
        envelope("api/props/sendProp?toUid=$amyId&propId=2&count=1", bobToken)
        signIn("13900000005", gender = 1)
        val page = page(host(HomeFragment())) as HomeListFragment
        lateinit var wall: com.bririlor.service.view.CustomTVWall
        idleUntil {
            // Each check measures and lays out the page at 1080 by 1920 before searching, so views
            // added since the previous check are laid out before the wall's visibility is read.
            page.requireView().measure(0, 0); page.requireView().layout(0, 0, 1080, 1920)
            find(page.requireView(), com.bririlor.service.view.CustomTVWall::class.java)?.also { wall = it }?.visibility == View.VISIBLE
        }
        wall.getChildAt(0).performClick()
        // The screen that startedScreen returns must be the rules screen, and it must carry a
        // non-empty rules extra.
        val rules = testing.startedScreen().get()
        assertTrue(rules is com.bririlor.user.ui.me.TvWallRuleActivity)
        assertTrue(rules.intent.getStringExtra("rules")!!.isNotEmpty())
    }

    @Test
    fun theChattedListShowsOnlyWhomIChattedWith() {
        val (amyToken, _) = other("13800000005", 2, "Amy")
        other("13800000006", 2, "Bea")
        // The viewer's IM user id comes from im/connect, so Amy's message below is addressed to
        // it.
        val me = call("im/connect", imToken(signIn("13900000006", gender = 1).token!!)).getString("userId")
        // The content is the URL-encoded JSON {"content":"hi"}. Bea sends nothing, so only Amy
        // should be listed.
        call("im/send?targetId=$me&type=1&objectName=RC:TxtMsg&content=%7B%22content%22%3A%22hi%22%7D", imToken(amyToken))
        // This list is built directly with newInstance and hosted alone, not reached through
        // HomeFragment's pager.
        val page = HomeListFragment.newInstance("3")
        host(page)
        val adapter = list(page.requireView(), R.id.recycler_view).adapter as HomeIndexAdapter
        idleUntil { adapter.data.isNotEmpty() }
        assertEquals(listOf("Amy"), adapter.data.map { it.name })
    }

    @Test
    fun theFollowedFeedShowsTheMomentsOfThoseIFollow() {
        val (amyToken, amyId) = other("13800000007", 2, "Amy")
        val (beaToken, _) = other("13800000008", 2, "Bea")
        envelope("api/community/store?content=from%20Amy&image=", amyToken)
        envelope("api/community/store?content=from%20Bea&image=", beaToken)
        val token = signIn("13900000007", gender = 1).token
        // Only Amy is followed while both have posted, so the absence of Bea's post shows the feed
        // keeps to follows.
        call("api/relationship/follow?uid=$amyId", token)
        val feed = norratro.DynamicFeedFragment()
        host(feed)
        val rv = list(feed.requireView(), R.id.rcv)
        idleUntil { texts(rv).contains("from Amy") }
        assertTrue(!texts(rv).contains("from Bea"))
    }

    @Test
    fun aManTakesHisFreeVideoVoucherOnce() {
        val token = signIn("13900000008", gender = 1).token
        val uid = call("api/user/index", token).getLong("id")
        val activity = host(HomeFragment())
        // The wait ends once a HintDialog is among the activity's fragments; its confirm button
        // claims the voucher.
        idleUntil { activity.supportFragmentManager.fragments.any { it is app.gift.HintDialog } }
        tap(testing.shownDialog(activity).findViewById(R.id.tv_confirm))
        idleUntil { testing.toastText() == "领取成功" }
        assertTrue(server.moments.vouchers.contains(uid))
        // The server records the claim for this uid and then answers status 0 when asked whether
        // the voucher can be taken.
        assertEquals(0, call("api/remind/canGetFreeVideoVoucher", token).getInt("status"))
    }

    @Test
    fun aGreetingChosenFromTheListReachesTheGreetedUser() {
        val (bobToken, bobId) = other("13900000009", 1, "Bob")
        val token = signIn("13800000009", gender = 2, name = "Amy").token
        envelope("api/sollatix/add?type=1&content=hello", token)
        envelope("api/sollatix/add?type=1&content=nice%20to%20meet%20you", token)
        // The second entry in the list is the second greeting added, so the content Bob receives
        // shows that the chosen greeting was sent, not the first.
        val chosen = callList("api/sollatix/list", token).getJSONObject(1).getLong("id")
        val viewModel = HomeViewModel()
        viewModel.sendSollatixById(bobId.toString(), chosen.toString(), 0)
        // followState being set is taken as the send having finished.
        idleUntil { viewModel.followState.value != null }
        val inbox = call("im/poll", imToken(bobToken)).getJSONArray("messages")
        assertEquals(1, inbox.length())
        // Bob's inbox holds exactly one message, and its content is the chosen greeting as JSON.
        assertEquals("{\"content\":\"nice to meet you\"}", inbox.getJSONObject(0).getString("content"))
    }

    @Test
    fun videoTabListsTheVideosAndPagesOn() {
        val author = signIn("13800000003", gender = 2, name = "Dancer")
        // Eleven videos are posted, one more than the first page of ten.
        for (i in 0 until 11) envelope("api/community/postVideo?video=http://127.0.0.1/v$i.mp4&content=clip$i", author.token)
        signIn("13900000003", gender = 1)
        val tab = VideoRecommendFragment()
        host(tab)
        val vm = androidx.lifecycle.ViewModelProvider(tab)[recommend.VideoViewModel::class.java]
        idleUntil { vm.videoListLiveData.value?.data?.size == 10 }
        // The first page is newest first, so it starts with v10, the last one posted.
        assertTrue(vm.videoListLiveData.value!!.data[0].video!!.endsWith("v10.mp4"))
        vm.loadMore(2)
        // Page 2 holds only the eleventh video.
        idleUntil { vm.videoListLiveData.value?.current_page == 2 }
        assertEquals(1, vm.videoListLiveData.value!!.data.size)
        // The tab goes with its screen (its view first, then the fragment).
        tab.parentFragmentManager.beginTransaction().remove(tab).commitNow()
    }
}
