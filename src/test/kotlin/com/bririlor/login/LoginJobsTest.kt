/*
 * Each test opens one login step through PageRouter and drives its real views with tap and
 * setText. It then checks the screen startedScreen reports next and what the server or UserSession
 * stored. In these tests tv_tv1 is the consent control: a login button tapped before it only shows
 * the assent-policy toast. Sign-ins that need a fresh account use a phone number no other test
 * uses, and lastToast reads the latest toast shown.
 */
package com.bririlor.login

import android.widget.EditText
import android.widget.TextView
import app.common.AppPrefs
import app.router.PageRouter
import app.user.UserSession
import com.bririlor.companionheart.wxapi.WXEntryActivity
import com.bririlor.login.ui.sms.SmsLoginInputNumberActivity
import com.bririlor.service.model.LoginTokenBean
import com.bririlor.user.ui.gender.GenderSelectActivity
import com.bririlor.user.ui.improve.ImproveUserInfoActivity
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.xiaosuiyue.glive.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import android.content.Intent
import testing.JobTest
import testing.startedScreen
import testing.tap

/** The login screens and the two steps after a first login: gender, then the profile. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest : JobTest() {

    @Test
    fun smsLoginRefusesAMalformedNumberAndSignsInWithTheTextedCode() {
        PageRouter.openSmsLogin()
        val screen = startedScreen().get() as SmsLoginInputNumberActivity
        val number = screen.findViewById<EditText>(R.id.et_input_number)
        // A five-digit number is refused on the spot with a toast, before any request for a code
        // is made.
        number.setText("12345")
        tap(screen.findViewById<TextView>(R.id.tv_get_verification_code))
        assertEquals(screen.getString(R.string.str_please_enter_correct_phone_number), lastToast())

        number.setText("13800138000")
        tap(screen.findViewById<TextView>(R.id.tv_get_verification_code))
        // The server records the code it texted, and the test reads it back instead of receiving
        // an SMS.
        idleUntil { server.accounts.sentSmsCode("13800138000") != null }
        screen.findViewById<EditText>(R.id.et_input_code).setText(server.accounts.sentSmsCode("13800138000"))
        // Consent has to be given before tv_sms_login signs in.
        tap(screen.findViewById<TextView>(R.id.tv_tv1))
        tap(screen.findViewById<TextView>(R.id.tv_sms_login))

        // a new account has no gender yet, so the gender screen comes next
        assertTrue(startedScreen().get() is GenderSelectActivity)
        // The login token is persisted, so restoring it after the screen change still finds a
        // non-empty token.
        assertTrue(UserSession.restoreLoginToken()!!.token!!.isNotEmpty())
    }

    @Test
    fun oneKeyScreenOffersTheSmsLoginOnlyAfterConsent() {
        PageRouter.openOneKeyLogin()
        val screen = startedScreen().get()
        tap(screen.findViewById<TextView>(R.id.tv_sms_login))
        // Without consent, the SMS-login button only shows the assent-policy toast and starts no
        // screen.
        assertEquals(screen.getString(R.string.str_assent_assent_policy), lastToast())
        tap(screen.findViewById<TextView>(R.id.tv_tv1))
        tap(screen.findViewById<TextView>(R.id.tv_sms_login))
        assertTrue(startedScreen().get() is SmsLoginInputNumberActivity)
    }

    @Test
    fun weChatsAnswerSignsIn() {
        PageRouter.openOneKeyLogin()
        val screen = startedScreen().get()
        tap(screen.findViewById<TextView>(R.id.tv_tv1))
        tap(screen.findViewById<android.view.View>(R.id.ll_wx_login_layout))
        // Robolectric has no WeChat client installed, so the WeChat button stops at the
        // not-installed toast.
        assertEquals("您还未安装微信客户端", lastToast())

        // WeChat hands its answer to <the app's package>.wxapi.WXEntryActivity
        val app = RuntimeEnvironment.getApplication()
        // The entry activity is found by resolving the manifest's declared name, which may name a
        // subclass of WXEntryActivity under the app's own package.
        val answer = Intent().setClassName(app.packageName, "${app.packageName}.wxapi.WXEntryActivity")
        val found = app.packageManager.resolveActivity(answer, 0)!!.activityInfo.name
        val entry = Robolectric.buildActivity(Class.forName(found).asSubclass(WXEntryActivity::class.java), answer).setup().get()
        // errCode 0 is WeChat's success code. The code string is what the app hands on to the
        // server to sign in.
        entry.onResp(SendAuth.Resp().apply { errCode = 0; code = "c0de" })
        assertTrue(startedScreen().get() is GenderSelectActivity)
        // An account made through WeChat starts with gender 0, so the gender screen follows.
        assertEquals(0, UserSession.restoreLoginToken()!!.gender)
    }

    @Test
    fun genderChoiceIsStoredAndLeadsToTheProfile() {
        val data = call("api/authorizations/oneKeyLogin?phone=13900139000&AccessToken=t")
        // Saving the one-key login response as the login token signs in without going through any
        // login screen.
        UserSession.saveLoginToken(Gson().fromJson(data.toString(), LoginTokenBean::class.java))
        PageRouter.openGenderSelect()
        val screen = startedScreen().get()
        // Choosing the boy option is stored on the server as gender 1.
        tap(screen.findViewById<android.view.View>(R.id.v_gender_boy_click))
        tap(screen.findViewById<TextView>(R.id.tv_submit))
        assertTrue(startedScreen().get() is ImproveUserInfoActivity)
        assertEquals(1, call("api/user/index", data.getString("token")).getInt("gender"))
    }

    @Test
    fun profileNeedsANicknameThenIsCompleted() {
        val user = signIn("13700137000", gender = 1)
        PageRouter.openImproveUserInfo()
        val screen = startedScreen().get()
        val name = screen.findViewById<EditText>(R.id.et_nick_name)
        // An empty nickname is refused with a toast and nothing is sent.
        name.setText("")
        tap(screen.findViewById<TextView>(R.id.tv_next_step))
        assertEquals("请输入昵称哦~", lastToast())

        name.setText("阿星")
        // The birthday is written straight into tv_age, bypassing its picker. The server then
        // stores that text unchanged.
        screen.findViewById<TextView>(R.id.tv_age).text = "1990/06/15"
        tap(screen.findViewById<TextView>(R.id.tv_next_step))
        // isComplete turns true only after the profile has been saved, so the server is read after
        // that.
        idleUntil { UserSession.restoreLoginToken()!!.isComplete }
        val profile = call("api/user/index", user.token)
        assertEquals("阿星", profile.getString("name"))
        assertEquals("1990/06/15", profile.getString("birthday"))
    }
}
