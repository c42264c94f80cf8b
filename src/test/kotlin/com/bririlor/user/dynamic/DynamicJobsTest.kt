/*
 * Drives the moment screens through their routes and checks the outcome both in the test server's
 * state and in another user's feed. signIn switches the session, so a moment is posted as one user
 * and read as another. Media files are written to the cache directory and permissions are granted
 * on the application shadow. The picker's result is handed straight to
 * PictureSelectionConfig.listener. momentsFeed hosts DynamicTabFragment in a bare activity and
 * returns the list of the tab's first page once that page has a view.
 */
package com.bririlor.user.dynamic

import android.Manifest
import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.router.PageRouter
import app.ui.dynamic.DynamicTabFragment
import com.bririlor.user.R
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.JobTest
import testing.startedScreen
import testing.tap
import java.io.File
import java.time.LocalDate
import java.time.Period

/** Posting a moment and commenting on one, each screen opened as the app opens it. */
@RunWith(RobolectricTestRunner::class)
class DynamicJobsTest : JobTest() {

    /**
     * Collects the text of every TextView under a view, depth first. Views that are neither text
     * nor groups add nothing, so a group without text gives an empty list.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The moments tab in a host activity as the main screen holds it; its feed list. */
    private fun momentsFeed(): RecyclerView {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, DynamicTabFragment()).commitNow()
        // The tab keeps its pages in its own child fragment manager, and f0 is the tag the first
        // page is found by. That page has a view only after the pager creates it, hence the wait.
        val pages = activity.supportFragmentManager.fragments[0].childFragmentManager
        idleUntil { pages.findFragmentByTag("f0")?.view != null }
        return pages.findFragmentByTag("f0")!!.requireView().findViewById(R.id.rcv)
    }

    @Test
    fun aPostedMomentWithAPictureAppearsInTheFeed() {
        signIn("13800000021", gender = 2, name = "Poster")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "beach.png")
        picture.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }

        PageRouter.openDynamicIssue()
        val screen = startedScreen().get()
        // A moment needs words: the empty one is refused before anything is uploaded.
        tap(screen.findViewById(R.id.tv_fabu))
        assertEquals("请输入想说的话哦~", lastToast())
        screen.findViewById<EditText>(R.id.et_content).setText("A day at the beach")

        // The add tile opens the chooser, whose album entry opens the picker; the user picks the picture.
        val grid = screen.findViewById<RecyclerView>(R.id.rcv)
        // With no picture chosen, position 0 of the grid is the add tile. After one is picked the
        // grid holds two items, which the wait below checks.
        tap(grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.item_iv_content))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_photo))
        // The listener is read only after the album tap has opened the picker. realPath and path
        // both point at the written file.
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { realPath = picture.path; path = picture.path }))
        idleUntil { grid.adapter!!.itemCount == 2 }

        tap(screen.findViewById(R.id.tv_fabu))
        // The server's moments are read only once the screen has finished. single() fails if no
        // moment or more than one was stored.
        idleUntil { screen.isFinishing }
        val moment = server.moments.moments.single()
        assertEquals("A day at the beach", moment.content)
        // The picture went through the app's upload path into the server's store, under the address the moment names.
        val stored = moment.images.single()
        // The moment names a full address while the store keys objects by a shorter name, so they
        // are matched by suffix. The address serves as the failure message.
        assertTrue(stored, server.storage.objects.keys.any { stored.endsWith(it) })

        // A second user, of the other gender, then checks that the moment shows in someone else's
        // feed, not just the poster's.
        signIn("13900000021", gender = 1)
        val feed = momentsFeed()
        idleUntil { texts(feed).contains("A day at the beach") }
    }

    @Test
    fun aCommentAppearsUnderItsMoment() {
        val author = signIn("13800000022", gender = 2, name = "Author")
        // The author's moment is posted straight through the API, with URL-encoded content and an
        // empty image parameter.
        envelope("api/community/store?content=Morning%20run&image=", author.token)
        signIn("13900000022", gender = 1, name = "Reader")
        val feed = momentsFeed()
        idleUntil { texts(feed).contains("Morning run") }

        // A tap on the moment opens its details with the comments under it.
        feed.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val details = startedScreen().get()
        details.findViewById<EditText>(R.id.et_content).setText("Nice pace!")
        tap(details.findViewById(R.id.tv_send))
        // The comment is checked first on the server, as a map with a content key, and then in the
        // details screen's comment list.
        idleUntil { server.moments.moments[0].comments.size == 1 }
        assertEquals("Nice pace!", server.moments.moments[0].comments[0]["content"])
        val comments = details.findViewById<RecyclerView>(R.id.rcv_comment)
        idleUntil { texts(comments).contains("Nice pace!") }
        assertEquals("发表成功", lastToast())
    }

    @Test
    fun aVipAuthorShowsHisAgeAndVipMarkOnHisMomentInAnotherUsersFeed() {
        val author = signIn("13800000024", gender = 1, name = "Lifter")
        // The feed row's age must come from this birthday. The expected value uses the same date
        // against today, so it stays right as years pass.
        envelope("api/user/store?birthday=1990/06/15", author.token)
        // A VIP order is created for the author and its orderNo is marked paid on the server, so
        // the author becomes VIP without any payment screen.
        server.pay.markPaid(call("api/vip/tradePay?payType=2&productId=11", author.token).getString("orderNo"))
        envelope("api/community/store?content=Gym%20day&image=", author.token)
        signIn("13900000024", gender = 2, name = "Reader")
        val feed = momentsFeed()
        idleUntil { texts(feed).contains("Gym day") }

        val row = feed.findViewHolderForAdapterPosition(0)!!.itemView
        // Period.between counts whole years only, so if the birthday has not yet come this year,
        // the age is one less than the difference of the years.
        val age = Period.between(LocalDate.of(1990, 6, 15), LocalDate.now()).years.toString()
        assertEquals(age, row.findViewById<TextView>(R.id.item_tv_age).text.toString())
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.iv_vip_flag).visibility)
    }

    @Test
    fun aPickedVideoIsUploadedAndPosted() {
        signIn("13800000023", gender = 2, name = "Filmer")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // The file is exactly 2048 bytes, so the stored object can be matched by its size below.
        val video = File(RuntimeEnvironment.getApplication().cacheDir, "dance.mp4").apply { writeBytes(ByteArray(2048) { it.toByte() }) }

        PageRouter.openVideoIssue()
        val screen = startedScreen().get()
        tap(screen.findViewById(R.id.iv_content))
        // The picker result is given right after the tap on the content view. The visible delete
        // mark shows the screen now holds a video.
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { realPath = video.path; path = video.path }))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.iv_delete).visibility)

        tap(screen.findViewById<com.bririlor.service.view.TitleBar>(R.id.app_title_bar_layout).tvRightTitle)
        idleUntil { screen.isFinishing }
        val moment = server.moments.moments.single()
        // The server records this post with type 1. The stored object's key must end the video
        // address, and its size must be exactly the 2048 bytes written.
        assertEquals(1, moment.type)
        assertTrue(moment.video, server.storage.objects.entries.any { moment.video.endsWith(it.key) && it.value.size == 2048 })
    }
}
