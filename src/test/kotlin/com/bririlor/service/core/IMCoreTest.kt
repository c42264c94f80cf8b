/*
 * Runs IMCore against a fresh BackendServer for each test. The other IM party is played over plain
 * HTTP: connecting, sending and polling with its own token. idleUntil turns the main looper until
 * a condition holds, and await uses it to run IMCore's suspend calls to completion. Every test
 * must end with logout and a looper idle before the server stops, because IMCore's state is
 * shared.
 */
package com.bririlor.service.core

import android.os.Looper
import android.os.Parcel
import androidx.lifecycle.MutableLiveData
import app.common.AppPrefs
import cache.UserCache
import com.bririlor.service.model.ConversationUserBean
import com.bririlor.service.model.im.IMCustomConversationGiftMessage
import com.bririlor.service.model.vo.ConversationItemVo
import com.bririlor.service.model.vo.IMSentMessageResult
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import testing.conversations

@RunWith(RobolectricTestRunner::class)
class IMCoreTest {
    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        server = BackendServer.start()
        // The server's base address is saved under NetURL before any test talks to IMCore.
        AppPrefs.putString("NetURL", server.baseUrl())
    }

    @After
    fun stopServer() {
        // Logging out comes before stopping the server so the disconnect can still reach it.
        IMCore.logout()
        // the disconnect's status reaches IMCore before the next test reads it
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    /** A call to the stand-in server as another client makes it; the envelope's data. */
    private fun call(path: String, token: String? = null): JSONObject {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        if (token != null) connection.setRequestProperty("Authorization", "Bearer $token")
        // Only the envelope's data object is returned. A response without one makes getJSONObject
        // throw and fails the test.
        return JSONObject(connection.inputStream.reader().readText()).getJSONObject("data")
    }

    /** Signs a new user in; their IM token, as the app's configs hand it out. */
    private fun imToken(phone: String): String {
        val token = call("api/authorizations/oneKeyLogin?phone=$phone&AccessToken=t").getString("token")
        return call("api/common/getConfigs", token).getString("imtoken")
    }

    /**
     * Polls every 20 ms, idling the main looper between checks, and fails with "timed out" after
     * 10 seconds.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun <T> await(block: suspend () -> T): T {
        // With Unconfined the block runs on this thread until it first suspends. After that, its
        // continuation has to be driven by idling the main looper.
        val result = CoroutineScope(Dispatchers.Unconfined).async { block() }
        idleUntil { result.isCompleted }
        // The coroutine has already completed here, so runBlocking only hands back its result or
        // rethrows its failure.
        return runBlocking { result.await() }
    }

    @Test
    fun aSentTextIsStoredAndAReplyShowsUnreadInTheConversationList() {
        val myToken = imToken("13800000001")
        val otherToken = imToken("13800000002")
        val otherId = call("im/connect", otherToken).getString("userId")
        IMCore.connectRong(myToken)
        idleUntil { IMCore.liveDataIMIsConnect.value == true }

        val stored = MutableLiveData<IMSentMessageResult>()
        val sent = await { IMCore.sentTextMessage(otherId, "hello", stored) }
        assertEquals(IMSentMessageResult.STATUS_SUCCESS, sent.status)
        // The LiveData passed in receives a separate report, STATUS_DATABASE, besides the call's
        // own STATUS_SUCCESS.
        assertEquals(IMSentMessageResult.STATUS_DATABASE, stored.value!!.status)
        val arrived = call("im/poll", otherToken).getJSONArray("messages").getJSONObject(0)
        assertEquals("hello", JSONObject(arrived.getString("content")).getString("content"))

        val reply = URLEncoder.encode("{\"content\":\"hi back\"}", "UTF-8")
        // The reply is addressed to the sender id of the message just sent, which is this client's
        // own IM user id.
        call("im/send?targetId=${sent.message.senderUserId}&type=1&objectName=RC:TxtMsg&content=$reply", otherToken)
        idleUntil { conversations().firstOrNull()?.unreadMessageCount == 1 }
        val conversation = conversations().single()
        assertEquals(otherId, conversation.targetId)
        assertEquals("hi back", (conversation.latestMessage as TextMessage).content)

        // With -1 as the starting id, both messages come back oldest first: the sent one, then the
        // received one.
        val history = await { IMCore.getHistoryMessages(otherId, -1, Conversation.ConversationType.PRIVATE) }
        assertEquals(listOf("hello", "hi back"), history.map { (it.content as TextMessage).content })
        assertEquals(Message.MessageDirection.RECEIVE, history[1].messageDirection)

        // Clearing the unread state is checked through the conversation list, where the count
        // drops from 1 to 0.
        IMCore.clearMessagesUnreadStatusFun(otherId)
        idleUntil { conversations().single().unreadMessageCount == 0 }
    }

    @Test
    fun customMessagesSurviveEncodingAndChatPartnersAreCached() {
        val gift = IMCustomConversationGiftMessage.obtain(
            "{\"giftId\":7,\"giftName\":\"Rose\",\"giftUrl\":\"u\",\"count\":2,\"giftSvga\":\"s\",\"cost\":20,\"income\":10}"
        )
        val parcel = Parcel.obtain()
        // Writing the message to a Parcel and reading it back sends the gift content through its
        // own encode and decode.
        Message.obtain("100002", Conversation.ConversationType.PRIVATE, gift).writeToParcel(parcel, 0)
        // The position is reset to 0 so createFromParcel reads from the start of what was written.
        parcel.setDataPosition(0)
        val message = Message.CREATOR.createFromParcel(parcel)
        assertEquals("Mchat:ConversationGift", message.objectName)
        assertEquals(gift.bean, (message.content as IMCustomConversationGiftMessage).bean)
        // With the second argument true, a ConversationGift message maps to TYPE_GIFT_RECEIVE. An
        // objectName with no mapping, such as Mchat:Income, gives -1.
        assertEquals(ConversationItemVo.TYPE_GIFT_RECEIVE, IMCore.checkMessageType(message.objectName, true))
        assertEquals(-1, IMCore.checkMessageType("Mchat:Income", false))

        UserCache.save(ConversationUserBean(100002L, "Ann", "a.png", 2, true, 0L))
        // detachAll empties the DAO's identity scope, so load reads the row back from the database
        // rather than returning the cached object.
        DaoCore.daoSession.conversationUserBeanDao.detachAll()
        assertEquals("Ann", DaoCore.daoSession.conversationUserBeanDao.load(100002L).name)
    }
}
