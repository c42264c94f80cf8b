/*
 * Each test signs in two users through the JobTest helpers, one of them with a second argument of
 * 2. It then drives a ConversationViewModel and uses idleUntil to wait until a LiveData or
 * callback has a value. call, imToken and server.calls talk to the test server directly for user
 * ids, IM messages and coin balances. leaveIm logs the IM client out after every test.
 */
package app.conversation

import app.util.LiveBus
import com.bririlor.service.core.IMCore
import com.bririlor.service.event.NoMoneyEvent
import com.bririlor.service.http.ApiException
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.JobTest

/** The chat screen's work as its view model does it, against the stand-in server and IM. */
@RunWith(RobolectricTestRunner::class)
class ConversationViewModelTest : JobTest() {

    @After
    fun leaveIm() {
        IMCore.logout()
    }

    /**
     * Connecting with a user's IM token is how the test learns that user's id.
     */
    private fun userId(token: String) = call("im/connect", imToken(token)).getString("userId")

    @Test
    fun aSentTextReachesTheOtherUser() {
        val other = imToken(signIn("13800000032", 2).token!!)
        val otherId = call("im/connect", other).getString("userId")
        val me = signIn("13800000031").token!!
        IMCore.connectRong(imToken(me))
        idleUntil { IMCore.liveDataIMIsConnect.value == true }

        val vm = ConversationViewModel()
        vm.sendTextMessage(otherId, "在吗")
        // The first value of the retry result marks the send as finished, so the other inbox can
        // be polled.
        idleUntil { vm.sentTextRetryResult.value != null }
        // The message content is itself JSON, so the text is read from a nested content field.
        val arrived = call("im/poll", other).getJSONArray("messages").getJSONObject(0)
        assertEquals("在吗", JSONObject(arrived.getString("content")).getString("content"))
    }

    @Test
    fun aGiftIsPaidFromTheBalanceAndRefusedWhenTheBalanceIsShort() {
        val otherId = userId(signIn("13800000034", 2).token!!)
        val myId = userId(signIn("13800000033").token!!).toLong()
        server.calls.setCoins(myId, 60)
        val vm = ConversationViewModel()

        vm.sendGift("normalList", otherId, "爱心", "", 2, 1, "IM")
        idleUntil { vm.giftCheck.value != null }
        // The balance drops from 60 to 8, so the two hearts cost 52 in all, the same figure the
        // intimacy tip shows below.
        assertEquals(8, server.calls.coins(myId))
        vm.fetchIntimacy(otherId)
        idleUntil { vm.intimacy.value != null }
        assertEquals("亲密度 52", vm.intimacy.value!!.intimacyTip1)

        var noMoney: NoMoneyEvent? = null
        LiveBus.getChannelWithType("no_money", NoMoneyEvent::class.java).observeForever { noMoney = it }
        vm.sendGift("normalList", otherId, "玫瑰", "", 1, 1, "IM")
        idleUntil { noMoney != null }
        // A short balance shows up as a no_money bus event with code -1200, and the balance stays
        // at 8.
        assertEquals(-1200, noMoney!!.code)
        assertEquals(8, server.calls.coins(myId))
    }

    @Test
    fun aBlockedUserCanNoLongerBeWritten() {
        val otherId = userId(signIn("13800000036", 2).token!!)
        signIn("13800000035")
        val vm = ConversationViewModel()
        vm.fetchUserStatus(otherId)
        idleUntil { vm.userStatus.value != null }

        var refused: ApiException? = null
        vm.checkText(otherId, "hi") { refused = it }
        idleUntil { refused != null }
        assertEquals("你已将对方拉黑", refused!!.errorMessage)
    }
}
