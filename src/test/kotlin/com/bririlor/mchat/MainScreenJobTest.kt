/*
 * Each test signs in through JobTest, opens MainActivity through PageRouter and waits with
 * idleUntil on IMCore's connection or on the views. It then acts the way a user or the server
 * would: it posts on LiveBus, sends IM over HTTP, or taps tabs and rows. IMCore's connection is
 * shared across tests, so every test logs out afterwards.
 */
package com.bririlor.mchat

import org.robolectric.Shadows.shadowOf
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.router.PageRouter
import app.user.UserSession
import app.util.LiveBus
import com.bririlor.login.ui.onekey.OneKeyLoginActivity
import com.bririlor.service.core.IMCore
import com.bririlor.service.event.ExitAppEvent
import com.xiaosuiyue.glive.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.JobTest
import testing.startedScreen
import testing.tap
import java.net.URLEncoder

/**
 * The main screen: at start it fetches the configs and connects IM; exit_app logs out to the login screen;
 * a woman gets no video tab; a message received counts on the messages tab until its chat is read; the home list
 * shows on the screen.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenJobTest : JobTest() {

    @After
    fun leaveIm() {
        // Logging out here keeps one test's IM session from being seen as already connected in the
        // next.
        IMCore.logout()
        // the disconnect's status reaches IMCore before the next test reads it
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun startsWithItsTabsConnectsImAndLogsOutToLogin() {
        signIn("13900000011")
        PageRouter.openMain()
        val main = startedScreen().get() as MainActivity
        idleUntil { IMCore.liveDataIMIsConnect.value == true }
        // The pager always holds five pages for this user, whatever tab is shown.
        assertEquals(5, main.findViewById<ViewPager2>(R.id.vp2).adapter!!.itemCount)

        // Posting ExitAppEvent on the exit_app channel logs the user out. The session token
        // becomes the empty string and the login screen starts.
        LiveBus.getChannel("exit_app").post(ExitAppEvent(0, ""))
        assertTrue(startedScreen().get() is OneKeyLoginActivity)
        assertEquals("", UserSession.token)
    }

    @Test
    fun theHomeListIsDrawnOnTheScreen() {
        // The woman signs in first so she is on the server for the man's home list. The second
        // sign-in leaves the man as the current user.
        signIn("13800000015", gender = 2, name = "Girl")
        signIn("13900000016")
        PageRouter.openMain()
        val main = startedScreen().get() as MainActivity
        var name: TextView? = null
        idleUntil {
            val list = main.findViewById<RecyclerView>(R.id.recycler_view)
            // Only rows the RecyclerView has laid out are children, so the wait goes on until the
            // row with "Girl" has been bound.
            name = list?.let { rows -> (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.item_tv_name) } }
                ?.firstOrNull { it?.text?.toString() == "Girl" }
            name != null
        }
        // On Robolectric's default screen (320x470 dp) the first user's name lies inside the window, above
        // the tab bar: the tab strip over the list takes only its own height.
        val shown = Rect()
        assertTrue(name!!.getGlobalVisibleRect(shown))
        // The tab bar is taken as the parent of the home tab's view.
        val tabBar = Rect().also { (main.findViewById<View>(R.id.ll_tab_home_page).parent as View).getGlobalVisibleRect(it) }
        assertTrue(shown.bottom <= tabBar.top)
    }

    @Test
    fun aWomanGetsNoVideoTab() {
        signIn("13900000012", gender = 2)
        PageRouter.openMain()
        val main = startedScreen().get() as MainActivity
        assertEquals(View.GONE, main.findViewById<View>(R.id.ll_tab_video).visibility)
    }

    @Test
    fun aMessageReceivedShowsOnTheMessagesTabsBadgeUntilItsChatIsRead() {
        val other = imToken(signIn("13900000013", 2, "Alice").token!!)
        // im/connect with this user's IM token returns the IM user id that Alice's message is
        // addressed to.
        val me = call("im/connect", imToken(signIn("13900000014").token!!)).getString("userId")
        PageRouter.openMain()
        val main = startedScreen().get() as MainActivity
        idleUntil { IMCore.liveDataIMIsConnect.value == true }
        val badge = main.findViewById<View>(R.id.ll_tab_msg).findViewById<TextView>(R.id.tv_unread_count)
        assertEquals(View.GONE, badge.visibility)

        // The message body is JSON with a content field, URL-encoded so it fits in the query
        // string.
        val content = URLEncoder.encode("{\"content\":\"hi\"}", "UTF-8")
        call("im/send?targetId=$me&type=1&objectName=RC:TxtMsg&content=$content", other)
        idleUntil { badge.visibility == View.VISIBLE }
        assertEquals("1", badge.text.toString())

        // The user opens the messages tab and reads Alice's chat.
        tap(main.findViewById(R.id.ll_tab_msg))
        lateinit var list: RecyclerView
        idleUntil {
            val root = main.window.decorView
            // The window is measured and laid out at 1080x1920 on each try, so the messages tab's
            // list gets laid-out children to find.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            // The lambda returns false until the conversation list exists, which keeps idleUntil
            // waiting.
            list = conversationList(root) ?: return@idleUntil false
            list.childCount == 1
        }
        tap(list.getChildAt(0))
        val chat = startedScreen()
        idleUntil { badge.visibility == View.GONE }
        // The chat activity is taken through pause, stop and destroy so it is not left running
        // after the test.
        chat.pause().stop().destroy()
    }

    /** The conversation list of the messages tab. */
    private fun conversationList(view: View): RecyclerView? = when {
        view is RecyclerView && view.adapter is app.countdown.MsgListAdapter -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { conversationList(view.getChildAt(it)) }
        else -> null
    }
}
