/*
 * Checks the conversation list fragment against the local BackendServer. Two other users each send
 * the signed-in user one text through the server's IM endpoint. The test then waits until both
 * rows show, newest first, with name, last text and unread count. The IM connection is made before
 * the fragment is attached. leaveIm logs it out after each test, before JobTest's teardown,
 * because JUnit runs a subclass's @After methods first. rows() lays the window out so the
 * RecyclerView has child views for row() to read.
 */
package message

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bririlor.service.core.IMCore
import com.bririlor.user.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.JobTest
import java.net.URLEncoder

@RunWith(RobolectricTestRunner::class)
class MessageMainFragmentTest : JobTest() {

    @After
    fun leaveIm() {
        IMCore.logout()
    }

    /** Sends a text through the stand-in server's IM as the user with this IM token. */
    private fun sendText(imToken: String, targetId: String, text: String) {
        // Wraps the text in the JSON body an RC:TxtMsg carries and URL-encodes it for the query
        // string, so "hi from bob" travels as hi+from+bob inside the encoded braces and quotes.
        val content = URLEncoder.encode("{\"content\":\"$text\"}", "UTF-8")
        call("im/send?targetId=$targetId&type=1&objectName=RC:TxtMsg&content=$content", imToken)
    }

    @Test
    fun theConversationListShowsMessagesOfOthersTheLatestFirst() {
        val bob = imToken(signIn("13800000012", 1, "Bob").token!!)
        val alice = imToken(signIn("13800000013", 2, "Alice").token!!)
        val me = imToken(signIn("13800000011").token!!)
        // The IM user id the server gives this user; the others' texts are sent to it.
        val myId = call("im/connect", me).getString("userId")
        IMCore.connectRong(me)
        // Waits for the connection so the fragment starts against a connected IM and no message is
        // sent before it.
        idleUntil { IMCore.liveDataIMIsConnect.value == true }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, MessageMainFragment()).commitNow()

        // Bob sends first and Alice second, so Alice's conversation is the latest and is expected
        // at row 0.
        sendText(bob, myId, "hi from bob")
        sendText(alice, myId, "hello from alice")
        // each row's name comes with its user's info, which loads row by row after the message
        idleUntil { rows(activity) == 2 && row(activity, 0, R.id.item_tv_name) == "Alice" && row(activity, 1, R.id.item_tv_name) == "Bob" }
        assertEquals("hello from alice", row(activity, 0, R.id.item_tv_last_msg))
        // One unread text from Alice gives "1".
        assertEquals("1", row(activity, 0, R.id.item_tv_unread_count))
        assertEquals("Bob", row(activity, 1, R.id.item_tv_name))
    }

    /** The rows the list shows once laid out on a screen. */
    private fun rows(activity: FragmentActivity): Int {
        val root = activity.window.decorView
        // RecyclerView creates its row views during layout, so the whole window is measured and
        // laid out at 1080x1920 on every poll to keep the children current.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        // Gives 0 until the fragment's view with the list exists, so the wait in the test keeps
        // polling instead of failing.
        return activity.findViewById<RecyclerView>(R.id.rcv)?.childCount ?: 0
    }

    /**
     * Reads child views, so a position is a visible row; it matches the list order only while the
     * list sits unscrolled at its top and rows() has laid it out.
     */
    private fun row(activity: FragmentActivity, position: Int, id: Int): String =
        activity.findViewById<RecyclerView>(R.id.rcv).getChildAt(position).findViewById<TextView>(id).text.toString()
}
