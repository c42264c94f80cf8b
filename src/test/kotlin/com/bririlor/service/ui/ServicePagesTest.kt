/*
 * Opens the shared pages through PageRouter and checks each one as the started activity. For the
 * web page it checks the title and the loaded url; the full-screen picture must close on a tap;
 * the video page must hold its player's url and refuse an empty one; the text input must hand back
 * what was typed. Each test first builds its input (a url, a PNG in the cache directory, or a
 * caller activity), then routes, then takes the page from startedScreen. It relies on JobTest's
 * idleUntil and lastToast helpers.
 */
package com.bririlor.service.ui

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import app.router.PageRouter
import com.bririlor.service.R
import com.bririlor.service.constants.U
import com.bririlor.service.view.TitleBar
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.JobTest
import testing.startedScreen
import testing.tap
import java.io.File

/** The shared pages other screens open by their routes: web page, full-screen image and video, text input. */
@RunWith(RobolectricTestRunner::class)
class ServicePagesTest : JobTest() {

    @Test
    fun anAgreementOpensInTheWebPage() {
        PageRouter.openWebView("用户协议", U.App.userAgreementUrl())
        val page = startedScreen().get()
        assertEquals("用户协议", page.findViewById<TitleBar>(R.id.app_title_bar_layout).tvTitle.text.toString())
        // The WebView shadow records the last url passed to the view, so this proves the page
        // loaded exactly the url it was routed with.
        assertEquals(U.App.userAgreementUrl(), shadowOf(page.findViewById<WebView>(R.id.vv)).lastLoadedUrl)
    }

    @Test
    fun aChatPictureOpensFullScreenAndATapClosesIt() {
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "chat.png")
        // The picture is 60 by 40, so the drawable loaded into the view can be recognised by its
        // width below.
        picture.outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The conversation opens a picture it holds by its uri.
        PageRouter.openFullScreenImage(false, Uri.fromFile(picture))
        val page = startedScreen().get()
        val image = page.findViewById<ImageView>(R.id.iv)
        // The image reaches the view asynchronously. Waiting for a bitmap 60 pixels wide means the
        // routed file itself has been decoded into it.
        idleUntil { ((image.drawable as? BitmapDrawable)?.bitmap?.width ?: 0) == 60 }
        // A tap on the picture (a touch the picture view reads as a single tap) closes the page.
        val now = android.os.SystemClock.uptimeMillis()
        image.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        image.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, 10f, 10f, 0))
        // A full second of looper time lets callbacks queued by the tap run before isFinishing is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertTrue(page.isFinishing)
    }

    @Test
    fun aVideoOpensFullScreenAndOneWithoutAddressIsRefused() {
        PageRouter.openFullVideo("http://127.0.0.1/clip.mp4", "")
        val page = startedScreen().get()
        val player = page.findViewById<StandardGSYVideoPlayer>(R.id.gsy_player)
        assertEquals("http://127.0.0.1/clip.mp4", player.url)

        // A page routed with an empty address still starts, shows the refusal toast and finishes
        // itself. startedScreen now returns this second page, not the first.
        PageRouter.openFullVideo("", "")
        val refused = startedScreen().get()
        assertEquals("数据异常,请稍后再试~", lastToast())
        assertTrue(refused.isFinishing)
    }

    @Test
    fun theTextInputHandsBackWhatWasTypedAndRefusesNothingWhenItMust() {
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Caller, request code 88 and the other arguments are passed positionally. The test relies
        // on this page refusing an empty entry, so the first tap on save only shows a toast.
        PageRouter.openTextInput(caller, 88, true, "备注名", "保存", 10, "", "请输入备注名", false)
        val page = startedScreen().get()
        val save = page.findViewById<TitleBar>(R.id.app_title_bar_layout).tvRightTitle
        tap(save)
        assertEquals("不能为空哟!", lastToast())
        page.findViewById<EditText>(R.id.et_content_single_line).setText("Lucky")
        tap(save)
        // The result is read from the input page's own shadow, and the typed text is under the
        // str_content extra.
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        assertEquals("Lucky", shadowOf(page).resultIntent.getStringExtra("str_content"))
    }
}
