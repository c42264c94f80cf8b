/*
 * Robolectric tests that reach the chat screen as a user does. A second account sends a text over
 * the test server's IM, this device's user connects, and the messages tab is hosted in a bare
 * FragmentActivity. The test taps its only row and drives the ConversationActivity that starts.
 * Outcomes are checked on the other side by logging out and connecting as that account, or against
 * server records such as coins, backpack props and remark names. Every activity built is recorded
 * in screens so that leave() can tear each one down.
 */
package com.bririlor.user.im

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.conversation.UserLorleDexAdapter
import app.gift.GiftDialog
import app.gift.GiftListFragment
import app.router.PageRouter
import app.user.UserSession
import com.bririlor.service.core.IMCore
import com.bririlor.service.model.AppConfigs
import com.bririlor.service.model.im.IMCustomConversationGiftMessage
import com.bririlor.user.R
import com.bririlor.user.im.conversation.ConversationActivity
import com.google.gson.Gson
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.bririlor.service.view.GameStatusView
import java.io.File
import java.time.Duration
import java.net.URLEncoder
import message.MessageMainFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import testing.JobTest
import testing.conversations
import testing.startedScreen
import testing.tap

/** The chat screen, opened from the conversation list: texts, pictures, gifts, common phrases and the prize game. */
@RunWith(RobolectricTestRunner::class)
class ConversationActivityTest : JobTest() {

    /** The messages tab's host and the chat: closed after each test, so none of them hears the next one's IM. */
    private val screens = mutableListOf<ActivityController<out Activity>>()

    @After
    fun leave() {
        // The chat goes before its host, the reverse of the order they were opened in.
        screens.reversed().forEach { it.pause().stop().destroy() }
        IMCore.logout()
        // the disconnect's status reaches IMCore before the next test reads it
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun connect(imToken: String) {
        // Connecting is asynchronous; the helper waits for IMCore to report the connection.
        IMCore.connectRong(imToken)
        idleUntil { IMCore.liveDataIMIsConnect.value == true }
    }

    /** Signs in as me with a text from Lily waiting; taps her row in the messages tab. */
    private fun chatWithLily(phone: Long, before: () -> Unit = {}): Pair<String, ConversationActivity> {
        // The other account takes the next phone number, gender 2 and the given name: 13800000071
        // gives her 13800000072.
        val lily = imToken(signIn("${phone + 1}", 2, "Lily").token!!)
        val token = signIn("$phone").token!!
        // The app's configs, as the main screen loads them at start.
        UserSession.appConfigs = Gson().fromJson(call("api/common/getConfigs", token).toString(), AppConfigs::class.java)
        val me = imToken(token)
        // Runs after sign-in and configs but before the IM connection and the greeting, so its
        // server changes are in place when the list and chat load.
        before()
        connect(me)
        // The server maps this IM token to the user id the greeting is addressed to.
        val myId = call("im/connect", me).getString("userId")
        // The text message content is JSON, URL-encoded to travel as a query parameter.
        val hello = URLEncoder.encode("{\"content\":\"hi\"}", "UTF-8")
        call("im/send?targetId=$myId&type=1&objectName=RC:TxtMsg&content=$hello", lily)

        // Recorded before anything else, so leave() tears it down even if a later step fails.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { screens += it }.get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MessageMainFragment()).commitNow()
        lateinit var list: RecyclerView
        // RecyclerView creates its rows only on layout, so each poll measures and lays out the
        // window at 1080×1920 and waits for exactly one row, the greeting's conversation.
        idleUntil {
            val root = host.window.decorView
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            list = host.findViewById(R.id.rcv)
            list.childCount == 1
        }
        tap(list.getChildAt(0))
        return lily to startedScreen().also { screens += it }.get() as ConversationActivity
    }

    @Test
    fun aTextSentInTheChatReachesTheOtherUserAsAnUnreadMessage() {
        val (lily, chat) = chatWithLily(13800000071)
        assertEquals("Lily", chat.findViewById<android.widget.TextView>(R.id.tv_name).text.toString())
        chat.findViewById<EditText>(R.id.et_content).setText("hello Lily")
        tap(chat.findViewById(R.id.tv_send))
        // The input clears only once the text has been sent, which marks the send as done.
        idleUntil { chat.findViewById<EditText>(R.id.et_content).text.isEmpty() }

        IMCore.logout()
        // This device now acts as the other account, whose conversations must show the text as one
        // unread message.
        connect(lily)
        idleUntil { conversations().firstOrNull()?.unreadMessageCount == 1 }
        assertEquals("hello Lily", (conversations().single().latestMessage as TextMessage).content)
    }

    @Test
    fun aTextSentInTheChatShowsItIsNotReadYet() {
        val (_, chat) = chatWithLily(13800000087)
        chat.findViewById<EditText>(R.id.et_content).setText("hello Lily")
        tap(chat.findViewById(R.id.tv_send))
        // The status label exists only once the sent message's row is laid out, so layout is
        // forced on each poll.
        idleUntil {
            val root = chat.window.decorView
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            val label = chat.findViewById<android.widget.TextView>(R.id.item_tv_status_read)
            label?.visibility == View.VISIBLE && label.text.toString() == "未读"
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the chat previews the picture, which needs real image decoding
    fun aPicturePickedInTheChatReachesTheOtherUser() {
        val (lily, chat) = chatWithLily(13800000077)
        val app = RuntimeEnvironment.getApplication()
        // Storage is granted so the gallery step and reading the picture go ahead.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val picture = File(app.cacheDir, "chat.png")
        // A real 40×30 PNG is written so the chat has a decodable file to preview and send.
        picture.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        tap(chat.findViewById(R.id.ll_img_layout))
        // The user picks the picture in the gallery.
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { realPath = picture.path; path = picture.path }))
        // Waits until this side's conversation holds the image, so it has been sent before
        // switching accounts.
        idleUntil { conversations().single().latestMessage is ImageMessage }

        IMCore.logout()
        connect(lily)
        idleUntil { conversations().firstOrNull()?.latestMessage is ImageMessage }
        // On the other side the image's remote URI keeps the picked file's path.
        assertEquals(picture.path, (conversations().single().latestMessage as ImageMessage).remoteUri.path)
    }

    @Test
    fun thePrizeGameOpensInTheChat() {
        val (_, chat) = chatWithLily(13800000079)
        val game = chat.findViewById<GameStatusView>(R.id.game_status)
        // The game counts the seconds of the server's round; a second on, its phase shows.
        idleUntil {
            // Each poll moves the main looper a full second on before reading the game's phase.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // GAME_CURRENT stays 0 until the game has shown a phase.
            game.GAME_CURRENT != 0
        }
    }

    /** Opens the gift panel and sends the second gift of a tab (the normal one: 爱心 for 52 diamonds). */
    private fun openGifts(chat: ConversationActivity, tab: String = GiftDialog.TAB_NORMAL, position: Int = 1): RecyclerView {
        tap(chat.findViewById(R.id.ll_gift_layout))
        // The gift's animation may show on top of the panel; the panel is found among the shown dialogs.
        idleUntil { ShadowDialog.getShownDialogs().any { it is GiftDialog && it.isShowing } }
        // With more than one GiftDialog shown, the last one is taken as the open panel.
        val panel = ShadowDialog.getShownDialogs().filterIsInstance<GiftDialog>().last()
        if (tab != GiftDialog.TAB_NORMAL) {
            // Other tabs are selected by the index of the tag whose data_id matches, without
            // animation.
            panel.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vp2)!!.setCurrentItem(panel.giftBean!!.tagList.indexOfFirst { it.data_id == tab }, false)
        }
        lateinit var rows: RecyclerView
        idleUntil {
            val fragment = panel.fragmentMap[tab] as GiftListFragment
            val list = fragment.view?.findViewById<RecyclerView>(R.id.rv_gift)?.also { rows = it }
            // the tab's gifts, not the empty view it shows before they come, laid out since they last changed
            list != null && (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.size > position &&
                list.findViewHolderForAdapterPosition(position) != null
        }
        // The gift is selected first; the panel's send button then sends it.
        tap(rows.findViewHolderForAdapterPosition(position)!!.itemView)
        tap(panel.findViewById(R.id.tv_send)!!)
        return rows
    }

    /** The latest message of the chat on Lily's side, as her client shows it. */
    private fun lilysLatest(lily: String): io.rong.imlib.model.MessageContent {
        // Logging out first ensures the conversations then read are the other account's.
        IMCore.logout()
        connect(lily)
        idleUntil { conversations().isNotEmpty() }
        return conversations().single().latestMessage
    }

    @Test
    fun aGiftSentInTheChatIsPaidFromTheBalanceAndReachesTheOtherUser() {
        val (lily, chat) = chatWithLily(13800000073)
        // With 100 coins the 52-diamond gift leaves 48.
        server.calls.setCoins(UserSession.uid, 100)
        openGifts(chat)
        idleUntil { server.calls.coins(UserSession.uid) == 100 - 52 }
        val gift = (lilysLatest(lily) as IMCustomConversationGiftMessage).bean
        // The message names the gift, a count of 1 and its 52 cost.
        assertEquals(listOf("爱心", 1, 52L), listOf(gift.giftName, gift.count, gift.cost))
    }

    @Test
    fun aGiftOfTheBackpackIsTakenFromItAndReachesTheOtherUser() {
        val (lily, chat) = chatWithLily(13800000077) {
            // a blessing draw fills the backpack
            server.calls.setCoins(UserSession.uid, 20)
            // The draw runs before the chat opens, so the backpack tab already holds the won prop.
            call("api/lottery/start?level=1&selected=1", UserSession.token)
        }
        // The name of the first prop in the backpack, which the gift message must carry.
        val won = callList("api/props/userProps", UserSession.token).getJSONObject(0).getString("propName")
        // The backpack tab's first entry is sent.
        openGifts(chat, GiftDialog.TAB_USER_PROP, 0)
        // Sending takes the prop out, leaving the backpack empty.
        idleUntil { callList("api/props/userProps", UserSession.token).length() == 0 }
        val gift = (lilysLatest(lily) as IMCustomConversationGiftMessage).bean
        // A backpack gift costs nothing, so the message carries 0.
        assertEquals(listOf(won, 0L), listOf(gift.giftName, gift.cost))
    }

    @Test
    fun theRemarkNameIGaveLilyIsHowTheChatNamesHer() {
        val (_, chat) = chatWithLily(13800000079) {
            // The other account's id is found among the server's accounts by name, and the remark
            // is stored before the chat opens.
            val lilyId = server.accounts.all().first { it.text("name") == "Lily" }.id
            call("api/user/setRemarkName?forUid=$lilyId&remarkName=Lil", UserSession.token)
        }
        idleUntil { chat.findViewById<android.widget.TextView>(R.id.tv_name).text.toString() == "Lil" }
    }

    @Test
    fun aGiftThatRaisesTheIntimacyLevelShowsTheNewLevelInTheChat() {
        val lily = call("api/common/getConfigs", signIn("13800000082", 2, "Lily").token).getLong("uid")
        val token = signIn("13800000081").token!!
        UserSession.appConfigs = Gson().fromJson(call("api/common/getConfigs", token).toString(), AppConfigs::class.java)
        server.calls.setCoins(UserSession.uid, 200)
        // 52 of the 100 intimacy of level 1 given before
        envelope("api/props/sendProp?toUid=$lily&propId=2&count=1", token)
        // The main screen is opened only to bring up the IM connection; the chat is then opened
        // directly rather than from the list.
        PageRouter.openMain()
        val main = startedScreen()
        idleUntil { IMCore.liveDataIMIsConnect.value == true }
        PageRouter.openConversation("$lily", "", "Lily", 1)
        val chat = startedScreen().also { screens += it }.get() as ConversationActivity
        val level = chat.findViewById<android.widget.TextView>(R.id.tv_lv)
        // Before the new gift the level still reads lv.0.
        idleUntil { level.text.toString() == "lv.0" }
        openGifts(chat)
        // The panel sends one more 52-diamond gift: 52 + 52 = 104, past the 100 of level 1, so the
        // label turns to lv.1.
        idleUntil { level.text.toString() == "lv.1" }
        // stopped, the main screen hears no more IM (its destruction is not this test's)
        main.pause().stop()
    }

    @Test
    fun anAddedPhraseShowsInTheChatsPhraseList() {
        val (_, chat) = chatWithLily(13800000075) {
            // The phrase is added through its own screen before the IM connection, so the chat
            // loads it when it opens.
            PageRouter.openAddLorleDex()
            val add = startedScreen().get()
            add.findViewById<EditText>(R.id.et_content).setText("很高兴认识你")
            tap(add.findViewById(R.id.tv_submit))
            idleUntil { add.isFinishing }
        }
        val phrases = chat.findViewById<RecyclerView>(R.id.rcv_user_often_txt)
        // The safe cast lets the poll wait until the list has its phrase adapter and that adapter
        // has data.
        idleUntil { (phrases.adapter as? UserLorleDexAdapter)?.data?.isNotEmpty() == true }
        assertEquals(listOf("很高兴认识你"), (phrases.adapter as UserLorleDexAdapter).data.map { it.content })
    }
}
