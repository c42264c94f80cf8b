/*
 * Sets up greetings from the greeting setting screen and checks both the list and the server.
 * Editors are opened from the add buttons, and returnTo hands their result back to the setting
 * screen so its list refreshes. One test adds a text-and-picture greeting, one deletes a greeting,
 * one hits the limit of four, and one records a voice greeting. The list's visible text is
 * gathered with texts, and server state is read through the greeting list call and the storage
 * objects.
 */
package com.bririlor.user.ui.sollatix

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.AudioRecorder
import app.router.PageRouter
import com.bririlor.service.view.TitleBar
import com.bririlor.user.R
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.JobTest
import testing.shownDialog
import testing.startedScreen
import testing.tap
import java.io.File
import java.time.Duration

/** Greetings set up from the setting screen, as the Me tab opens it. */
@RunWith(RobolectricTestRunner::class)
class SollatixJobsTest : JobTest() {

    /**
     * Walks the view tree depth first and collects the text of every TextView. A null view or any
     * other view contributes nothing.
     */
    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Grants storage and microphone permissions up front, so the picture and recording flows do
     * not stop at a permission request.
     */
    private fun grant() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO
    )

    /**
     * Returns the title bar's right-hand title, which the editors use as their submit button.
     */
    private fun rightTitle(screen: Activity): View = screen.findViewById<TitleBar>(R.id.app_title_bar_layout).tvRightTitle

    /** The editor the setting screen opened for a result: once it finishes, its result goes back as the system hands it. */
    private fun returnTo(setting: Activity, editor: Activity) {
        // The result is read only once the editor is finishing, because that is when it has set
        // its result code and data.
        idleUntil { editor.isFinishing }
        // Robolectric does not pass results between activities by itself, so the editor's intent,
        // code and data are handed to the setting screen here.
        shadowOf(setting).receiveResult(editor.intent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
    }

    @Test
    fun aGreetingWithTextAndPictureShowsInTheSettingList() {
        val token = signIn("13700000081", gender = 2, name = "Greeter").token
        grant()
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "smile.png")
        picture.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }

        PageRouter.openSollatixSetting()
        val setting = startedScreen().get()
        val list = setting.findViewById<RecyclerView>(R.id.rcv)
        // The list has loaded (empty: only the add buttons) once the loading dialog is gone.
        idleUntil { !ShadowDialog.getLatestDialog().isShowing && list.adapter?.itemCount == 1 }
        tap(setting.findViewById(R.id.add_text_image_layout))
        val editor = startedScreen().get()

        // Neither words nor a picture: refused before anything is sent.
        tap(rightTitle(editor))
        // With neither text nor a picture, submit only shows this toast.
        assertEquals("请输入内容或选择图片~", lastToast())

        editor.findViewById<EditText>(R.id.et_content).setText("Hello there")
        tap(editor.findViewById(R.id.iv_up_pic))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_photo))
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { realPath = picture.path; path = picture.path }))
        // The delete icon shows once the picked picture is attached to the editor.
        assertEquals(View.VISIBLE, editor.findViewById<View>(R.id.item_iv_delete).visibility)
        tap(rightTitle(editor))
        returnTo(setting, editor)

        idleUntil { texts(list).contains("Hello there") }
        val greeting = callList("api/sollatix/list", token).getJSONObject(0)
        // This greeting comes back with type 3; the recorded voice greeting below comes back with
        // type 4.
        assertEquals(3, greeting.getInt("type"))
        // The picture went through the app's upload path into the server's store, under the address the greeting keeps.
        val url = greeting.getString("url")
        assertTrue(url, server.storage.objects.keys.any { url.endsWith(it) })
    }

    @Test
    fun aDeletedGreetingLeavesTheList() {
        val token = signIn("13700000082", gender = 2, name = "Deleter").token
        // The greetings are added directly on the server, so the screen starts with two of them.
        envelope("api/sollatix/add?type=1&content=First%20words", token)
        envelope("api/sollatix/add?type=1&content=Second%20words", token)

        PageRouter.openSollatixSetting()
        val setting = startedScreen().get()
        val list = setting.findViewById<RecyclerView>(R.id.rcv)
        idleUntil { texts(list).contains("Second words") }
        // Position 1 holds "First words": after the delete the list keeps two items, one greeting
        // plus the row that is always there, down from three.
        tap(list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.item_iv_delete))
        tap(shownDialog(setting).findViewById(R.id.tv_confirm))

        idleUntil { !texts(list).contains("First words") && list.adapter!!.itemCount == 2 }
        assertTrue(texts(list).contains("Second words"))
        assertEquals(listOf("Second words"), callList("api/sollatix/list", token).let { a -> (0 until a.length()).map { a.getJSONObject(it).getString("content") } })
    }

    @Test
    fun withFourGreetingsNoEditorOpens() {
        val token = signIn("13700000083", gender = 2, name = "Full").token
        // Four greetings fill the list up to its limit.
        repeat(4) { envelope("api/sollatix/add?type=1&content=Words$it", token) }
        grant()

        PageRouter.openSollatixSetting()
        val setting = startedScreen().get()
        val list = setting.findViewById<RecyclerView>(R.id.rcv)
        // Five items are four greetings plus the one row the empty list also shows.
        idleUntil { list.adapter?.itemCount == 5 }
        tap(setting.findViewById(R.id.add_voice_layout))
        assertEquals("最多只能上传4条搭讪信息", lastToast())
        // nextStartedActivity is null, so hitting the limit started no editor.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun aRecordedVoiceGreetingShowsInTheSettingList() {
        val token = signIn("13700000084", gender = 2, name = "Voice").token
        grant()
        PageRouter.openSollatixSetting()
        val setting = startedScreen().get()
        val list = setting.findViewById<RecyclerView>(R.id.rcv)
        idleUntil { !ShadowDialog.getLatestDialog().isShowing }
        tap(setting.findViewById(R.id.add_voice_layout))
        val editor = startedScreen().get()
        // Nothing recorded yet: refused.
        tap(rightTitle(editor))
        assertEquals("请录制语音", lastToast())

        // Held down for six seconds; the microphone's clip is what the recorder writes to its file.
        val button = editor.findViewById<View>(R.id.iv_record_btn)
        // Touching down starts recording; the recorder's private file field is read by reflection
        // so the test can supply the clip.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        val clip = AudioRecorder::class.java.getDeclaredField("file").apply { isAccessible = true }.get(AudioRecorder) as File
        // Exactly 1024 bytes are written, and the size check at the end compares against that
        // figure.
        clip.writeBytes(ByteArray(1024) { it.toByte() })
        val duration = editor.findViewById<TextView>(R.id.tv_voice_duration)
        // Each pass sleeps 80 ms of real time and moves the main looper 100 ms ahead, so the
        // duration text counts up until it reads six seconds.
        idleUntil {
            Thread.sleep(80)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            duration.text.toString() == "0:06"
        }
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
        // After release the finish layout shows, and only then does submit have a recording to
        // send.
        idleUntil { editor.findViewById<View>(R.id.ll_voice_finish_layout).visibility == View.VISIBLE }
        tap(rightTitle(editor))
        returnTo(setting, editor)

        idleUntil { texts(list).contains("6s") }
        val greeting = callList("api/sollatix/list", token).getJSONObject(0)
        assertEquals(4, greeting.getInt("type"))
        val url = greeting.getString("url")
        // The stored object's size must be the 1024 bytes written, which shows the recorder's file
        // is what got uploaded.
        assertTrue(url, server.storage.objects.entries.any { url.endsWith(it.key) && it.value.size == 1024 })
    }
}
