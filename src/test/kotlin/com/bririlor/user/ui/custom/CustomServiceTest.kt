/*
 * Drives the customer service chat that is opened from the message list. The chat first shows the
 * service's common questions. An empty send is refused with a toast and nothing is stored, while a
 * typed message reaches the server and clears the input. A reply that the service adds later is
 * fetched by a pull to refresh and then counts as read. The helpers texts and shown read what the
 * chat's list shows after a fixed-size layout.
 */
package com.bririlor.user.ui.custom

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.countdown.MsgListFragment
import com.bririlor.user.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.JobTest
import testing.startedScreen
import testing.tap
import testing.toastText
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CustomServiceTest : JobTest() {

    /**
     * Collects the text of every TextView under a view, depth first and in child order; views that
     * are neither a TextView nor a ViewGroup add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The words the chat's list shows, laid out on a screen. */
    private fun shown(screen: CustomActivity): List<String> {
        val list = screen.findViewById<RecyclerView>(R.id.rv_list)
        val root = screen.window.decorView
        // The whole window is measured at exactly 1080 by 1920 and laid out, so the RecyclerView
        // binds the rows that fit and only their texts are read.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        return texts(list)
    }

    @Test
    fun aMessageSentIsListedAnEmptyOneRefusedAndTheServicesReplyShows() {
        val token = signIn("13800000061").token!!
        val uid = call("api/common/getConfigs", token).getLong("uid")
        // A bare FragmentActivity hosts the message list fragment, and commitNow attaches the
        // fragment at once so that its service entry can be tapped straight away.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MsgListFragment()).commitNow()
        tap(host.findViewById(R.id.cl_kefu_layout))
        val screen = startedScreen().get() as CustomActivity
        // The service's common questions come first.
        idleUntil { shown(screen).contains("如何充值？") }

        tap(screen.findViewById(R.id.tv_send))
        assertEquals("不可发空消息哦~", toastText())
        // The refused send leaves the server's chat for this uid empty, and the uid was read from
        // the configs above.
        assertTrue(server.customer.chat(uid).isEmpty())

        screen.findViewById<EditText>(R.id.et_content).setText("充值没有到账")
        tap(screen.findViewById(R.id.tv_send))
        idleUntil { shown(screen).contains("充值没有到账") }
        assertEquals("充值没有到账", server.customer.chat(uid)[0]["message"])
        assertEquals("", screen.findViewById<EditText>(R.id.et_content).text.toString())

        // The service answers; a pull on the list fetches it.
        server.customer.reply(uid, "已为您补发，请查收")
        screen.findViewById<SmartRefreshLayout>(R.id.srl_refresh).autoRefresh()
        // The main looper is advanced by two seconds so that the refresh's posted and delayed work
        // on the main thread can run before the reply is waited for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        idleUntil { shown(screen).contains("已为您补发，请查收") }
        // Shown is read: it is no longer new, for the Me tab's count either.
        assertEquals(0, envelope("api/customer/listNewMessage?after_timestamp=0", token).getJSONArray("data").length())
    }
}
