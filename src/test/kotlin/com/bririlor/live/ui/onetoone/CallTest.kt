/*
 * Robolectric tests of one-to-one calls against the server used by the JobTest base. Each test
 * creates a second account through the HTTP API and signs this device's user in with a set coin
 * balance. It then drives a call from LiveRoomViewModel, the AudioActivity or VideoActivity
 * screens, or an invitation the server pushes. Assertions read the server's call records
 * (channels, members, coins, paid minutes) and the other account's IM inbox. After each test the
 * IM session is logged out and the main looper drained.
 */
package com.bririlor.live.ui.onetoone

import android.os.Looper
import android.Manifest
import android.app.Activity
import android.content.Intent
import app.live.LiveRoomViewModel
import app.router.PageRouter
import app.user.UserSession
import com.bririlor.live.R
import com.bririlor.mchat.MainActivity
import com.bririlor.service.core.IMCore
import com.bririlor.service.model.AppConfigs
import com.bririlor.service.model.im.IMCustomCallInviteMessage
import com.bririlor.service.model.im.MessageCallInviteBean
import com.google.gson.Gson
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import testing.JobTest
import testing.opened
import testing.startedScreen
import testing.tap
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CallTest : JobTest() {
    /**
     * Read on each use from Robolectric's runtime environment.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun leaveIm() {
        IMCore.logout()
        // the disconnect's status reaches IMCore before the next test reads it
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The other side: a woman on another device; her uid and IM token. */
    private fun otherSide(phone: String): Pair<Long, String> {
        // The account is signed in, given gender 2 and a name, and its configs provide the uid and
        // the IM token that inbox reads with.
        val token = call("api/authorizations/oneKeyLogin?phone=$phone&AccessToken=t").getString("token")
        call("api/user/store?gender=2&name=Callee", token)
        val configs = call("api/common/getConfigs", token)
        return configs.getLong("uid") to configs.getString("imtoken")
    }

    /** Signs this device's user in and loads the configs, as the app does on start. */
    private fun me(phone: String, coins: Int): Long {
        val token = signIn(phone, gender = 1).token!!
        // The configs JSON is parsed into AppConfigs with Gson, as the app keeps them in
        // UserSession.
        UserSession.appConfigs = Gson().fromJson(call("api/common/getConfigs", token).toString(), AppConfigs::class.java)
        // The balance is set after sign-in because the uid comes from the session just created.
        server.calls.setCoins(UserSession.uid, coins)
        // Camera, audio and storage are granted up front so the permission checks on the call path
        // pass.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        return UserSession.uid
    }

    /** Presses "call" for the other side as a user page does; the server's answer. */
    private fun invite(toUid: Long, sysType: String): MessageCallInviteBean {
        Robolectric.buildActivity(Activity::class.java).setup()
        val viewModel = LiveRoomViewModel()
        viewModel.requestPermissionThenCall("IM", toUid.toString(), sysType)
        // The request is asynchronous; the helper polls until the view model has posted the
        // server's answer.
        idleUntil { viewModel.callInvite.value != null }
        return viewModel.callInvite.value!!
    }

    /**
     * The account's received IM messages as a JSON array, oldest first as the tests index them.
     */
    private fun inbox(imToken: String) = call("im/poll", imToken).getJSONArray("messages")

    @Test
    fun inviteReachesTheOtherSideOverIm() {
        val (callee, calleeIm) = otherSide("13900000001")
        val caller = me("13900000002", coins = 5000)
        val bean = invite(callee, "1")
        // A flag of 0, unlike CODE_NO_MONEY in the next test, is the answer that lets the
        // invitation go out.
        assertEquals(0, bean.flag)
        val message = inbox(calleeIm).getJSONObject(0)
        assertEquals("Mchat:CallInvite", message.getString("objectName"))
        // The message content is decoded with the same message class the app sends, so its channel
        // name must match the server's answer.
        val received = IMCustomCallInviteMessage(message.getString("content").toByteArray()).callInviteBean
        assertEquals(bean.chName, received.chName)
        assertEquals(2, received.callType)
        // The invitation names this device's user as the caller.
        assertEquals(caller, received.user!!.uid.toLong())
    }

    @Test
    fun tooSmallABalanceIsRefusedAndRingsNobody() {
        val (callee, calleeIm) = otherSide("13900000003")
        me("13900000004", coins = 500)
        val bean = invite(callee, "2")
        // With 500 coins the server refuses an audio call: the answer carries CODE_NO_MONEY, the
        // callee's inbox stays empty and no channel is opened.
        assertEquals(LiveSalesmanActivity.CODE_NO_MONEY, bean.flag)
        assertEquals(0, inbox(calleeIm).length())
        assertTrue(server.calls.channels.isEmpty())
    }

    @Test
    fun audioCallConnectsChargesTheCallerAndHangsUp() {
        val (callee, _) = otherSide("13900000005")
        val caller = me("13900000006", coins = 2500)
        val bean = invite(callee, "2")
        // The call screen is started with the server's answer as its bean extra, as the router
        // would pass it.
        val activity = opened(Robolectric.buildActivity(AudioActivity::class.java, Intent(app, AudioActivity::class.java).putExtra("bean", bean)).setup()).get()
        val channel = server.calls.channels[bean.chName]!!
        // The caller's own device joins the channel first; only then does the callee's join make
        // both sides present.
        idleUntil { channel.members.containsKey(caller) }
        // The other side answers: its device joins the channel.
        URL(server.baseUrl() + "rtc/join?chName=${bean.chName}&token=${bean.chToken}&uid=$callee").readText()
        // The balance falls from 2500 to 1500 once both are in, and the end of the test checks
        // that one paid minute was recorded.
        idleUntil { server.calls.coins(caller) == 1500 }
        idleUntil { activity.isCallConnected() && activity.findViewById<android.view.View>(R.id.ll_talking_layout).visibility == android.view.View.VISIBLE }
        // The hang-up runs through performClick, so the screen's own handler ends the call.
        activity.findViewById<android.view.View>(R.id.iv_hangup).performClick()
        // Ending is confirmed on the server: the channel is ended and the caller has left it.
        idleUntil { channel.state == "ended" && !channel.members.containsKey(caller) }
        assertTrue(activity.isFinishing)
        assertEquals(1, channel.paidMinutes)
    }

    @Test
    fun videoCallFromAUserPageConnectsChargesAndEndsWithTheEvaluation() {
        val (callee, _) = otherSide("13900000007")
        val caller = me("13900000008", coins = 5000)
        val bean = invite(callee, "1")
        // Started through the router as a user page does; startedScreen returns the activity that
        // launch produced.
        PageRouter.startCall(bean)
        val screen = startedScreen().get() as VideoActivity
        val channel = server.calls.channels[bean.chName]!!
        idleUntil { channel.members.containsKey(caller) }
        URL(server.baseUrl() + "rtc/join?chName=${bean.chName}&token=${bean.chToken}&uid=$callee").readText()
        // With 5000 coins the video call leaves 3000 once connected.
        idleUntil { screen.isCallConnected() && server.calls.coins(caller) == 3000 }
        tap(screen.findViewById(R.id.iv_hangup))
        // Hanging up opens the evaluation screen before the call screen finishes.
        assertTrue(startedScreen().get() is com.bririlor.live.ui.evaluate.EvaluateActivity)
        idleUntil { channel.state == "ended" && !channel.members.containsKey(caller) }
        assertTrue(screen.isFinishing)
    }

    @Test
    fun anIncomingInvitationRefusedEndsTheCallAndTellsTheCaller() {
        // Here the other account is the caller and pays, so this device's user can start with 0
        // coins.
        val callerToken = call("api/authorizations/oneKeyLogin?phone=13900000009&AccessToken=t").getString("token")
        call("api/user/store?gender=2&name=Caller", callerToken)
        server.calls.setCoins(call("api/common/getConfigs", callerToken).getLong("uid"), 5000)
        val me = me("13900000010", coins = 0)
        PageRouter.openMain()
        assertTrue(startedScreen().get() is MainActivity)
        // The incoming invitation comes over IM, so the main screen's connection must be up before
        // the server is asked.
        idleUntil { IMCore.liveDataIMIsConnect.value == true }
        // The server places the call from the other account to this device's user, which opens
        // VideoActivity as an incoming call.
        val chName = call("api/match/realtimeAsk?touid=$me&sysType=1", callerToken).getString("chName")
        val screen = startedScreen().get() as VideoActivity
        assertTrue(screen.isIncomingCall())
        // Refusing is the cancel button on the incoming screen.
        tap(screen.findViewById(R.id.tv_cancel_call))
        idleUntil { server.calls.channels[chName]!!.state == "ended" }
        val told = inbox(imToken(callerToken))
        // The refusal reaches the caller's inbox as its latest message.
        assertEquals("Mchat:DenyInvite", told.getJSONObject(told.length() - 1).getString("objectName"))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aGiftInAnAudioCallHidesTheMessagesWhileItPlaysAndShowsThemAfter() {
        val calleeToken = call("api/authorizations/oneKeyLogin?phone=13900000011&AccessToken=t").getString("token")
        call("api/user/store?gender=2&name=Callee", calleeToken)
        val callee = call("api/common/getConfigs", calleeToken).getLong("uid")
        val caller = me("13900000012", coins = 2500)
        PageRouter.openMain()
        assertTrue(startedScreen().get() is MainActivity)
        idleUntil { IMCore.liveDataIMIsConnect.value == true }
        PageRouter.startCall(invite(callee, "2"))
        val screen = startedScreen().get() as AudioActivity
        // The callee is given coins so the server accepts her gift.
        server.calls.setCoins(callee, 1000)
        // The gift goes from the callee to this device's user during the call, so it shows on the
        // call screen.
        envelope("api/props/sendProp?toUid=$caller&propId=1&count=1", calleeToken)
        val messages = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rcv)
        // the gift's 5 s run of frames waits until the list has been looked at
        ShadowChoreographer.setPaused(true)
        idleUntil { messages.adapter!!.itemCount > 0 }
        // While frames are paused, the gift message is in the list but the list itself is hidden.
        assertNotEquals(android.view.View.VISIBLE, messages.visibility)
        ShadowChoreographer.setPaused(false)
        // Five seconds on, the gift's run of frames has ended and the list is shown again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(android.view.View.VISIBLE, messages.visibility)
    }

    @Test
    fun theNoAnswerTipStopsItselfWhenItHasNothingToShow() {
        // Created and started with a null intent, so the service has nothing to show.
        val service = Robolectric.buildService(TimeoutTipService::class.java, null).create().startCommand(0, 1).get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // Half a second later the service has stopped itself rather than being stopped from
        // outside.
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
