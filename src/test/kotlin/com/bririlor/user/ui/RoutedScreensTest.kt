/*
 * Opens routed screens from the rows and buttons that lead to them and checks the started screen
 * and what it shows. host attaches a fragment to a bare AppCompatActivity and returns its view.
 * shown lays the whole window out on a 1080 by 1920 frame and collects the text of every TextView
 * below a view. uid reads a user's id from the configs returned for their token. Tests sign in,
 * set server state through call and envelope, tap the caller, then read startedScreen, the
 * server's stores or the application's next started activity.
 */
package com.bririlor.user.ui

import android.Manifest
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.countdown.MsgListFragment
import app.goddess.MineFragment
import app.home.HomeFragment
import app.home.HomeIndexAdapter
import app.router.PageRouter
import app.user.UserSession
import com.bririlor.live.ui.onetoone.VideoActivity
import com.bririlor.service.model.AppConfigs
import com.bririlor.user.R
import com.bririlor.user.ui.call.CallHistoryActivity
import com.bririlor.user.ui.call.VideoCallActivity
import com.bririlor.user.ui.setting.BeAnchorActivity
import com.bririlor.user.ui.setting.PrivacyManagerActivity
import com.bririlor.user.ui.setting.PrivacyUserInfoActivity
import com.bririlor.user.ui.userinfo.UserDynamicPageActivity
import com.bririlor.user.ui.withdraw.InviteOtherActivity
import com.google.gson.Gson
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
import testing.JobTest
import testing.startedScreen
import testing.tap
import java.io.File

/** Screens reached through their routes, each opened by a tap on its caller. */
@RunWith(RobolectricTestRunner::class)
class RoutedScreensTest : JobTest() {
    /**
     * A getter, so each read returns the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun host(fragment: Fragment): View {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // commitNow attaches the fragment at once, so its view exists when requireView is called.
        return fragment.requireView()
    }

    /** The words a view shows once laid out on a screen. */
    private fun shown(view: View): List<String> {
        // A RecyclerView adds its row views only when laid out, so layout comes before reading.
        // Measuring the root lays out the whole window, not just this view.
        view.rootView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.rootView.layout(0, 0, 1080, 1920)
        fun texts(v: View): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        return texts(view)
    }

    private fun uid(token: String?) = call("api/common/getConfigs", token).getLong("uid")

    @Test
    fun settingsRowsOpenAccountSafetyAndThePrivacyPages() {
        // the configs the app loads on start carry the bound phone
        UserSession.appConfigs = Gson().fromJson(call("api/common/getConfigs", signIn("13800000076").token).toString(), AppConfigs::class.java)
        PageRouter.openSetting()
        val setting = startedScreen().get()
        tap(setting.findViewById(R.id.rl_account_safety_layout))
        // The account-safety page must show the phone number used to sign in.
        assertEquals("13800000076", startedScreen().get().findViewById<TextView>(R.id.tv_phone_number).text.toString())
        // Each tap is made on the settings screen held from before, while startedScreen returns
        // the newest page.
        tap(setting.findViewById(R.id.rlt_privacy_manager))
        val privacy = startedScreen().get() as PrivacyManagerActivity
        tap(privacy.findViewById(R.id.rlt_user_info))
        val info = startedScreen().get()
        assertTrue(info is PrivacyUserInfoActivity)
        // the user's own nickname in its row
        assertEquals("User13800000076", info.findViewById<TextView>(R.id.tv_name).text.toString())
    }

    @Test
    fun meTabRowsOpenBecomingAnAnchorAndTheVoicePrice() {
        signIn("13800000077", gender = 2)
        val me = host(MineFragment())
        tap(me.findViewById(R.id.rl_invite_layout))
        assertTrue(startedScreen().get() is BeAnchorActivity)
        tap(me.findViewById(R.id.rl_voice_price_layout))
        // The price view is taken before the price loads, so the wait below reads its text again
        // at each check.
        val price = startedScreen().get().findViewById<TextView>(R.id.tv_current_price)
        // the voice price, which starts lower than the video price
        idleUntil { price.text.toString() == "1000" }
    }

    @Test
    fun theMessagesTabsCallRecordOpensTheCallHistory() {
        signIn("13800000078")
        tap(host(MsgListFragment()).findViewById(R.id.cl_call_record_layout))
        assertTrue(startedScreen().get() is CallHistoryActivity)
    }

    @Test
    fun aUserInvitedWithoutTheCodeIsClaimedWithAPictureAndListedUnderReview() {
        val invited = uid(signIn("13800000079", gender = 2, name = "Invitee").token)
        signIn("13800000080")
        val picture = File(app.cacheDir, "invite.png")
        picture.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        PageRouter.openSetting()
        tap(startedScreen().get().findViewById(R.id.rl_invite2))
        val page = startedScreen().get() as InviteOtherActivity
        // The invitee's uid is typed into the code field.
        page.findViewById<EditText>(R.id.et_invite_code).setText(invited.toString())
        val pictures = page.findViewById<RecyclerView>(R.id.rv_pic)
        // The picture grid is laid out first, so its add tile exists as child 0.
        shown(pictures)
        tap(pictures.getChildAt(0).findViewById(R.id.item_iv_add))
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { realPath = picture.path; path = picture.path }))
        tap(page.findViewById(R.id.tv_submit))
        val claims = page.findViewById<RecyclerView>(R.id.rv_list)
        // The claim list must show the invitee's uid and the pending status text. The store then
        // holds exactly one object, the uploaded picture.
        idleUntil { shown(claims).containsAll(listOf(invited.toString(), "待审核")) }
        assertEquals(1, server.storage.objects.size)
    }

    @Test
    fun aMomentPictureOnAUsersPageOpensTheirMoments() {
        val author = signIn("13800000081", gender = 2, name = "Author").token
        // The moment's image address points at the test server's base url.
        envelope("api/community/store?content=Sunny%20day&image=${server.baseUrl()}p.png", author)
        val authorId = uid(author)
        signIn("13800000082", gender = 1)
        PageRouter.openUserInfoPage(authorId, "", "Author")
        val pictures = startedScreen().get().findViewById<RecyclerView>(R.id.rv_dynamic)
        // One item means the page loaded the author's only moment.
        idleUntil { (pictures.adapter?.itemCount ?: 0) == 1 }
        shown(pictures)
        // Child 0 exists because shown has just laid the list out.
        tap(pictures.getChildAt(0))
        val moments = startedScreen().get() as UserDynamicPageActivity
        idleUntil { shown(moments.findViewById(R.id.fl_container)).contains("Sunny day") }
    }

    @Test
    fun aManTappingAnOnlineWomansAvatarSeesHerVideoPageAndCallsHer() {
        uid(signIn("13800000083", gender = 2, name = "Lily").token)
        val token = signIn("13800000084", gender = 1).token
        UserSession.appConfigs = Gson().fromJson(call("api/common/getConfigs", token).toString(), AppConfigs::class.java)
        // 5000 coins are set on the server for the signed-in user, whose configs were loaded just
        // before.
        server.calls.setCoins(UserSession.uid, 5000)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val home = host(HomeFragment())
        idleUntil { (home.findViewById<RecyclerView>(R.id.recycler_view)?.adapter as? HomeIndexAdapter)?.data?.any { it.name == "Lily" } == true }
        val list = home.findViewById<RecyclerView>(R.id.recycler_view)
        shown(list)
        // The first data row follows the header views, so its adapter position is
        // headerLayoutCount.
        val row = (list.adapter as HomeIndexAdapter).headerLayoutCount
        tap(list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById(R.id.item_civ_avatar))
        val page = startedScreen().get() as VideoCallActivity
        assertEquals("Lily", page.findViewById<TextView>(R.id.item_tv_name).text.toString())
        tap(page.findViewById(R.id.ll_video_layout))
        // The video screen is read from the application's started activities rather than from
        // startedScreen. One channel on the server shows that exactly one call was placed.
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(VideoActivity::class.java.name, shadowOf(app).peekNextStartedActivity().component!!.className)
        assertEquals(1, server.calls.channels.size)
    }
}
