/*
 * Opens the feedback screen and sends feedback twice. A text below the length limit is refused
 * with a toast. A longer text closes the screen, thanks the user, and leaves exactly one feedback
 * on the server under the signed-in user's id.
 */
package com.bririlor.user.ui.feedback

import android.widget.EditText
import app.router.PageRouter
import com.bririlor.user.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.JobTest
import testing.startedScreen
import testing.tap
import testing.toastText

@RunWith(RobolectricTestRunner::class)
class FeedbackTest : JobTest() {

    @Test
    fun feedbackReachesTheServer() {
        val uid = call("api/user/index", signIn("13800000003").token).getLong("id")
        PageRouter.openFeedback()
        val activity = startedScreen().get()
        val content = activity.findViewById<EditText>(R.id.et_content)
        // The send button is the title bar's right text, and its id comes from the service
        // module's resources.
        val send = activity.findViewById<android.view.View>(com.bririlor.service.R.id.tvRightTitle)

        content.setText("太短了")
        tap(send)
        assertEquals("请输入10个字以上，反馈更及时哦~", toastText())

        content.setText("视频通话偶尔会断开，希望能改进一下")
        tap(send)
        // Waiting for the screen to finish means the submit has returned before the toast and the
        // server are checked.
        idleUntil { activity.isFinishing }
        assertEquals("感谢您的反馈", toastText())
        val feedback = server.settings.feedbacks.single()
        assertEquals(uid, feedback.uid)
        assertTrue(feedback.content.startsWith("视频通话"))
    }
}
