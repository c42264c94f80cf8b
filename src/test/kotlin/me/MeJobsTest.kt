/*
 * Tests the Me area's screens: the Me tab, fans, follows, blacklist, level, report, another user's
 * page, profile editing, search, visitors and the album. Other users are made on the server and
 * act there with their own tokens, while me() signs the app in. Each screen is started through
 * PageRouter, built with Robolectric, or hosted as a fragment in a bare AppCompatActivity. Private
 * helpers walk the view tree to find RecyclerViews, texts and wheels, and lay lists out by hand so
 * their rows exist before they are read.
 */
package me

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import app.user.UserSession
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.goddess.MineFragment
import app.contacts.MyFansFragment
import android.Manifest
import android.graphics.Bitmap
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.io.File
import testing.shownDialog
import com.bririlor.service.ui.report.ReportActivity
import com.bririlor.user.R
import com.bririlor.user.ui.blacklist.BlackListActivity
import com.bririlor.user.ui.fans2follow.FansActivity
import com.bririlor.user.ui.fans2follow.FollowActivity
import com.bririlor.user.ui.level.MyLevelActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import app.router.PageRouter
import testing.startedScreen
import testing.tap
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.JobTest
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** The Me area's jobs, each screen started by its intent against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MeJobsTest : JobTest() {

    /** Another user on the server (not the app's session): token and id. */
    private fun other(phone: String, name: String): Pair<String, Long> {
        // The user logs in on the server only, so the app's session stays with me(); the profile
        // store sets gender 2 and the name, and its answer carries the new id.
        val token = call("api/authorizations/oneKeyLogin?phone=$phone&AccessToken=t").getString("token")
        return token to call("api/user/store?gender=2&name=$name", token).getLong("id")
    }

    /** An action another client takes on the server; its answer's data is not read. */
    private fun act(path: String, token: String) {
        // A raw HTTP request with a bearer token, outside the app's own client.
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer $token")
        // Passes only when the body text contains a code of 200; HttpURLConnection throws on an
        // error status when the body is read, which also fails the test.
        assertTrue(connection.inputStream.reader().readText().contains("\"code\":200"))
    }

    private fun me(): Pair<String, Long> {
        // Signs the app's session in with gender 1; the tests read this name back from screens and
        // from the server.
        val token = signIn("13800000001", 1, "Alice").token!!
        return token to call("api/user/index", token).getLong("id")
    }

    /**
     * setup() runs the activity through create, start and resume, so its views are in place when
     * it is returned.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /**
     * Every TextView under the view, depth first; EditTexts and buttons count too, as they are
     * TextViews.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The first RecyclerView under the content view; the !! throws when the screen has none.
     */
    private fun list(activity: Activity): RecyclerView =
        activity.findViewById<ViewGroup>(android.R.id.content).let { find(it) }!!

    private fun find(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }

    private fun rows(rv: RecyclerView): List<String> {
        // A RecyclerView adds its rows only during layout, so it is measured and laid out at 1080
        // × 1920 before its children are read.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        return (0 until rv.childCount).flatMap { texts(rv.getChildAt(it)) }
    }

    @Test
    fun meTabShowsMyNameAndFiguresFromTheServer() {
        val (_, myId) = me()
        val (bobToken, _) = other("13800000002", "Bob")
        // The other user follows me, so my fans count should read 1.
        act("api/relationship/follow?uid=$myId", bobToken)
        server.calls.setCoins(myId, 120)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = MineFragment()
        // commitNow adds the fragment synchronously, so its view exists on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idleUntil { fragment.view!!.findViewById<TextView>(R.id.tv_fans_count).text.toString() == "1" }
        assertEquals("Alice", fragment.view!!.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("120", fragment.view!!.findViewById<TextView>(R.id.tv_lz_count_anchor).text.toString())
    }

    @Test
    fun fansAndFollowsListWhatTheServerHolds() {
        val (myToken, myId) = me()
        val (bobToken, bobId) = other("13800000002", "Bob")
        val (carolToken, _) = other("13800000003", "Carol")
        act("api/relationship/follow?uid=$myId", bobToken)
        act("api/relationship/follow?uid=$myId", carolToken)
        act("api/relationship/follow?uid=$bobId", myToken)
        val fans = list(start(FansActivity::class.java))
        idleUntil { rows(fans).containsAll(listOf("Bob", "Carol")) }
        val follows = list(start(FollowActivity::class.java))
        idleUntil { rows(follows).contains("Bob") }
        assertTrue(!rows(follows).contains("Carol"))
    }

    @Test
    fun aBlockedUserIsListedAndLeavesTheBlacklistWhenRemoved() {
        val (myToken, _) = me()
        val (_, bobId) = other("13800000002", "Bob")
        act("api/relationship/block?uid=$bobId", myToken)
        val rv = list(start(BlackListActivity::class.java))
        idleUntil { rows(rv).contains("Bob") }
        // The block was just made, so its row shows the just-now time text 刚刚.
        assertTrue(rows(rv).contains("刚刚"))
        rv.getChildAt(0).findViewById<View>(R.id.item_tv_remove).performClick()
        idleUntil { !rows(rv).contains("Bob") }
        // Removing from the list also removes on the server: the blacklist comes back empty.
        assertEquals(0, call("api/user/myBlacklist", myToken).getJSONArray("data").length())
    }

    @Test
    fun theLevelScreenShowsTheServersLevel() {
        val (_, myId) = me()
        // 1000 wealth puts the user at LV.3, with LV.4 shown as the next level.
        server.social.wealth[myId] = 1000L
        val activity = start(MyLevelActivity::class.java)
        idleUntil { activity.findViewById<TextView>(R.id.item_header_tv_current_level)?.text.toString() == "LV.3" }
        assertEquals("LV.4", activity.findViewById<TextView>(R.id.item_header_tv_next_level).text.toString())
    }

    @Test
    fun aReportReachesTheServerOnlyWithAReason() {
        me()
        val (_, bobId) = other("13800000002", "Bob")
        val activity = start(ReportActivity::class.java, Intent().putExtra("userId", bobId.toString()))
        val reasons = activity.findViewById<RecyclerView>(R.id.rcv)
        idleUntil { rows(reasons).contains("诈骗") }
        val submit = activity.getTitleBar()!!.tvRightTitle
        submit.performClick()
        // Runs the main looper so the toast from the click is posted.
        shadowOf(Looper.getMainLooper()).idle()
        val toast = ShadowToast.getLatestToast()
        // The toast may use a custom view, whose texts are then read; a plain toast is read by its
        // text instead.
        assertEquals(listOf("请选择举报原因~"), toast.view?.let { texts(it) } ?: listOf(ShadowToast.getTextOfLatestToast()))
        assertEquals(0, server.social.reports.size)
        // The reason at row index 2 is sent as report_id 3, as the assertion below expects.
        reasons.getChildAt(2).performClick()
        activity.findViewById<EditText>(R.id.et_content).setText("骗我充值")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        Thread.sleep(400)
        submit.performClick()
        idleUntil { server.social.reports.size == 1 }
        val report = server.social.reports[0]
        // The server keeps the reported user's id, the reason's id and the typed text.
        assertEquals(listOf(bobId.toString(), "3", "骗我充值"), listOf(report["uid"], report["report_id"], report["reason"]))
    }

    @Test
    fun anotherUsersPageShowsTheirProfileAndAFollowCountsOnBothSides() {
        val (myToken, _) = me()
        val (bobToken, bobId) = other("13800000002", "Bob")
        // The other user's signature and city, stored on the server before the page loads.
        act("api/user/store?signature=hello&cityName=Hangzhou", bobToken)
        PageRouter.openUserInfoPage(bobId, "", "Bob")
        val page = startedScreen().get()
        val name = page.findViewById<TextView>(R.id.tv_name)
        idleUntil { name.text.toString() == "Bob" }
        assertEquals("hello", page.findViewById<TextView>(R.id.tv_introduce).text.toString())
        idleUntil { page.findViewById<TextView>(R.id.tv_city).text.toString() == "城市：Hangzhou" }
        val follow = page.findViewById<TextView>(R.id.tv_follow)
        assertEquals(View.VISIBLE, follow.visibility)
        // Following hides the follow button and counts on both sides: my follows and their fans
        // each become 1.
        tap(follow)
        idleUntil { follow.visibility == View.GONE }
        assertEquals(1, call("api/account/index", myToken).getInt("focusNum"))
        assertEquals(1, call("api/account/index", bobToken).getInt("fansNum"))
    }

    @Test
    fun aUsersPageShowsTheAgeOfHerBirthdayAndHerVideoPrice() {
        me()
        val (bobToken, bobId) = other("13800000002", "Bob")
        // the form both profile screens send
        act("api/user/store?birthday=2000/01/01", bobToken)
        // A video price of 3000 shows as (3000钻石/分钟) on the page.
        act("api/account/setPrice?type=1&price=3000", bobToken)
        PageRouter.openUserInfoPage(bobId, "", "Bob")
        val page = startedScreen().get()
        idleUntil { page.findViewById<TextView>(R.id.tv_name).text.toString() == "Bob" }
        // The page shows the age as whole years from the stored birthday to today, computed the
        // same way here.
        assertEquals("${java.time.Period.between(java.time.LocalDate.of(2000, 1, 1), java.time.LocalDate.now()).years}",
            page.findViewById<TextView>(R.id.tv_age).text.toString())
        assertEquals("(3000钻石/分钟)", page.findViewById<TextView>(R.id.tv_video_price).text.toString())
    }

    @Test
    fun theEditScreenShowsTheChosenJobByName() {
        val (myToken, _) = me()
        // the edit screen's job picker sends the job's id
        act("api/user/store?job=4", myToken)
        PageRouter.openUserInfoModify()
        val edit = startedScreen().get()
        // Job id 4 has to show by its name, 设计师, once the profile loads.
        idleUntil { edit.findViewById<TextView>(R.id.tv_job_value).text.toString() == "设计师" }
    }

    @Test
    fun theMeTabShowsTheBeansEarnedAndTheVerification() {
        val (_, myId) = me()
        server.finance.earn(myId, 500, false)
        // With both verification flags set, the tab shows the verified text and the real-name
        // badge, and the 500 earned beans show too.
        server.finance.payout(myId).apply { realNameVerified = true; realPersonVerified = true }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = MineFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idleUntil { fragment.view!!.findViewById<TextView>(R.id.tv_user_auth_status).text.toString() == "已认证" }
        assertEquals("500", fragment.view!!.findViewById<TextView>(R.id.tv_anchor_lz_count).text.toString())
        assertEquals(View.VISIBLE, fragment.view!!.findViewById<View>(R.id.iv_real_auth).visibility)
    }

    /** A tap on the search icon; the search starts 50 ms after it. */
    private fun search(page: Activity) {
        tap(page.findViewById(R.id.iv_search))
        // Advancing the main looper by 100 ms passes the delay, so the search has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun aSearchFindsUsersByNameOrId() {
        me()
        other("13800000002", "Bob")
        val (_, carolId) = other("13800000003", "Carol")
        PageRouter.openSearchUser()
        val page = startedScreen().get()
        val input = page.findViewById<EditText>(R.id.et_content)
        val rv = page.findViewById<RecyclerView>(R.id.rcv)
        // A name prefix finds only the matching user; the later id search finds only the user with
        // that id.
        input.setText("Bo")
        search(page)
        idleUntil { rows(rv).contains("Bob") }
        assertTrue(!rows(rv).contains("Carol"))
        input.setText(carolId.toString())
        search(page)
        idleUntil { rows(rv).contains("Carol") && !rows(rv).contains("Bob") }
    }

    @Test
    fun visitorsListWhoLookedAtMyProfile() {
        val (_, myId) = me()
        val (bobToken, _) = other("13800000002", "Bob")
        other("13800000003", "Carol")
        // Viewing my profile with the other user's token records a visit; the third user never
        // looks, so is not listed.
        call("api/user/index?uid=$myId", bobToken)
        PageRouter.openVisitor("访客")
        val rv = list(startedScreen().get())
        idleUntil { rows(rv).contains("Bob") }
        assertTrue(!rows(rv).contains("Carol"))
        assertTrue(rows(rv).contains("刚刚"))
    }

    @Test
    fun myFansListsWhoFollowsMe() {
        val (_, myId) = me()
        act("api/relationship/follow?uid=$myId", other("13800000002", "Bob").first)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = MyFansFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // list() on the host finds the fragment's RecyclerView, since the fragment sits under the
        // content view.
        val rv = list(host)
        idleUntil { rows(rv).contains("Bob") }
    }

    /** The Me tab's name, as the tab shows it after loading. */
    private fun meTabName(): String {
        // A fresh host and Me tab on each call, so the name is loaded anew from the server rather
        // than taken from an earlier tab.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = MineFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val name = fragment.view!!.findViewById<TextView>(R.id.tv_name)
        // Waits until the tab shows any name at all.
        idleUntil { name.text.isNotEmpty() }
        return name.text.toString()
    }

    @Test
    fun anEditedNicknameShowsOnTheMeTab() {
        val (myToken, _) = me()
        PageRouter.openUserInfoModify()
        val edit = startedScreen().get()
        val nick = edit.findViewById<TextView>(R.id.tv_nick_name_value)
        idleUntil { nick.text.toString() == "Alice" }
        // The text input screen answers the nickname row (request 77) with what was typed.
        shadowOf(edit).callOnActivityResult(77, Activity.RESULT_OK, Intent().putExtra("str_content", "Alicia"))
        idleUntil { nick.text.toString() == "Alicia" }
        // The edited nickname reaches the server, and a new Me tab shows it.
        assertEquals("Alicia", call("api/user/index", myToken).getString("name"))
        assertEquals("Alicia", meTabName())
    }

    @Test
    fun aCityPickedInTheProfileIsSaved() {
        val (myToken, _) = me()
        // The areas the splash screen loads at start.
        UserSession.loadAreasAsync()
        // The city picker is opened only once more than one area is loaded.
        idleUntil { UserSession.areaItems.size > 1 }
        PageRouter.openUserInfoModify()
        val edit = startedScreen().get()
        idleUntil { edit.findViewById<TextView>(R.id.tv_nick_name_value).text.toString() == "Alice" }
        tap(edit.findViewById(R.id.tv_city_value))
        // The user turns the province wheel to 广东省, then the city wheel to 深圳市, and confirms.
        val (provinces, cities) = wheels(edit.findViewById(android.R.id.content))
        provinces.value = provinces.displayedValues.indexOf("广东省")
        // Setting value from code calls no listener, so the province change is fired by hand; the
        // city wheel then holds that province's cities.
        shadowOf(provinces).onValueChangeListener.onValueChange(provinces, 0, provinces.value)
        cities.value = cities.displayedValues.indexOf("深圳市")
        tap(edit.findViewById(R.id.tv_confirm))
        idleUntil { edit.findViewById<TextView>(R.id.tv_city_value).text.toString() == "广东省 深圳市" }
        assertEquals("广东省 深圳市", call("api/user/index", myToken).getString("cityName"))
        // The server keeps both the names shown and the area code the picker sends.
        assertEquals("440300", call("api/user/index", myToken).getString("city"))
    }

    /**
     * Every NumberPicker under the view in depth-first order; the city test takes the first as the
     * province wheel and the second as the city wheel.
     */
    private fun wheels(view: View): List<NumberPicker> = when (view) {
        is NumberPicker -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { wheels(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun chosenHobbiesAreSaved() {
        val (myToken, _) = me()
        PageRouter.openUserInfoModify()
        val edit = startedScreen().get()
        idleUntil { edit.findViewById<TextView>(R.id.tv_nick_name_value).text.toString() == "Alice" }
        tap(edit.findViewById(R.id.tv_add_hobby))
        val hobbies = startedScreen().get()
        val rv = hobbies.findViewById<RecyclerView>(R.id.rcv)
        idleUntil { rows(rv).contains("游泳") }
        // Laid out again so every hobby tag is a child before labels() looks for them.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        // A hobby's label is tapped on the tag around its text.
        tap(labels(rv).first { it.text.toString() == "游泳" }.parent as View)
        tap(labels(rv).first { it.text.toString() == "古典" }.parent as View)
        // The title bar's right button confirms the choice and finishes the hobbies screen.
        tap((hobbies as com.bririlor.service.base.MChatActivity).getTitleBar()!!.tvRightTitle)
        assertTrue(hobbies.isFinishing)
        // Robolectric does not pass a finished screen's result back on its own, so the edit screen
        // gets it by hand with request code 79.
        shadowOf(edit).callOnActivityResult(79, shadowOf(hobbies).resultCode, shadowOf(hobbies).resultIntent)
        idleUntil { call("api/user/index", myToken).getJSONArray("hobby").length() == 2 }
        val saved = call("api/user/index", myToken).getJSONArray("hobby")
        // Compared as a set, since the order of the saved hobbies is not checked.
        assertEquals(setOf("游泳", "古典"), setOf(saved.getString(0), saved.getString(1)))
    }

    /**
     * Only TextViews with the hobby label id, so other text in the rows is skipped.
     */
    private fun labels(view: View): List<TextView> = when {
        view is TextView && view.id == R.id.item_tv_label -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { labels(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun anUploadedPhotoShowsInTheAlbumAndADeletedOneIsGone() {
        val (myToken, _) = me()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "me.png")
        // A 40 × 30 PNG in the cache directory is the picture the picker returns.
        picture.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        PageRouter.openAlbum()
        val album = startedScreen().get()
        val photos = list(album)
        // One item before any upload: the add tile.
        idleUntil { photos.adapter!!.itemCount == 1 }
        // The add tile opens the chooser, whose album entry opens the picker; the user picks the picture.
        photos.measure(0, 0); photos.layout(0, 0, 1080, 1920)
        tap(photos.getChildAt(0).findViewById(R.id.item_iv_content))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_photo))
        // The picker's result listener is called directly with the file, as if the user had picked
        // it.
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { realPath = picture.path; path = picture.path }))
        idleUntil { photos.adapter!!.itemCount == 2 }
        val url = call("api/user/index", myToken).getJSONArray("album").getJSONObject(0).getString("url")
        // The album's URL ends with a key the server's storage holds, so the upload reached
        // storage.
        assertTrue(url, server.storage.objects.keys.any { url.endsWith(it) })
        photos.measure(0, 0); photos.layout(0, 0, 1080, 1920)
        // After layout, row 0 is the uploaded photo; its delete asks for confirmation first.
        tap(photos.getChildAt(0).findViewById(R.id.item_iv_delete))
        tap(shownDialog(album).findViewById(R.id.tv_confirm))
        idleUntil { photos.adapter!!.itemCount == 1 }
        // Deleting leaves only the add tile on screen and an empty album on the server.
        assertEquals(0, call("api/user/index", myToken).getJSONArray("album").length())
    }
}
