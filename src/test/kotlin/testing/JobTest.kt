/*
 * Base class for tests that run the app against a BackendServer started afresh for each test.
 * startServer points the app's stored URLs, the session region, and the process-wide ARouter and
 * OssCore state at that server. stopServer ends call screens, clears the session and stops the
 * server. In between, call, callList and envelope fetch JSON as an outside client would, signIn
 * and imToken create users, and idleUntil and lastToast run the main looper.
 */
package testing

import android.os.Looper
import app.common.AppPrefs
import app.user.UserSession
import com.bririlor.service.model.LoginTokenBean
import com.bririlor.service.oss.OssCore
import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import com.blankj.utilcode.util.Utils
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import java.net.HttpURLConnection
import java.net.URL

/** Base of the job tests: the stand-in server on loopback, reached through the setting the app reads. */
abstract class JobTest {
    lateinit var server: BackendServer

    @Before
    fun startServer() {
        // Android creates utilcode's provider at start (see the manifest), which hands it the Application;
        // Robolectric creates no providers.
        Utils.init(RuntimeEnvironment.getApplication())
        // baseUrl ends in a slash, since paths such as api/... and domain.json are appended to it
        // directly.
        server = BackendServer.start()
        AppPrefs.putString("NetURL", server.baseUrl())
        AppPrefs.putString("NetUrlList", "[\"${server.baseUrl()}domain.json\"]")
        UserSession.region = server.baseUrl()
        // ARouter is set up once a JVM and keeps the first test's Application: it starts screens from this one's
        for (holder in listOf("com.alibaba.android.arouter.launcher._ARouter", "com.alibaba.android.arouter.core.LogisticsCenter")) {
            // The null target works because mContext is a static field in both classes; each gets
            // this test's Application.
            Class.forName(holder).getDeclaredField("mContext").apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        }
        // OssCore makes its upload client once a JVM, for the server of the moment: this test's.
        OssCore::class.java.getDeclaredMethod("init").apply { isAccessible = true }.invoke(OssCore.get())
    }

    @After
    fun stopServer() {
        // The finally block clears the session and stops the server even when ending a call screen
        // throws, so the next test does not start signed in.
        try {
            endCallScreens()
        } finally {
            UserSession.clearSession()
            server.stop()
        }
    }

    /** A call to the stand-in server as another client makes it; the envelope's data. */
    fun call(path: String, token: String? = null): JSONObject = envelope(path, token).getJSONObject("data")

    /** A call whose data is a list. */
    fun callList(path: String, token: String? = null): JSONArray = envelope(path, token).getJSONArray("data")

    /**
     * There is no status check: HttpURLConnection's inputStream throws IOException for a status of
     * 400 or above, which fails the test.
     */
    fun envelope(path: String, token: String? = null): JSONObject {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        if (token != null) connection.setRequestProperty("Authorization", "Bearer $token")
        return JSONObject(connection.inputStream.reader().readText())
    }

    /** Signs a user in on the server and hands the answer to the session, as the login screens do. */
    fun signIn(phone: String, gender: Int = 1, name: String = "User$phone"): LoginTokenBean {
        val token = call("api/authorizations/oneKeyLogin?phone=$phone&AccessToken=t").getString("token")
        // The token from the login call is put into the store call's data so that Gson fills
        // LoginTokenBean's token too.
        val data = call("api/user/store?gender=$gender&name=$name", token)
        data.put("token", token)
        val bean = Gson().fromJson(data.toString(), LoginTokenBean::class.java)
        UserSession.saveLoginToken(bean)
        return bean
    }

    /** The IM token the server hands the signed-in user with the app's configs. */
    fun imToken(token: String): String = call("api/common/getConfigs", token).getString("imtoken")

    /** The words of the toast shown last (utilcode's toasts carry them in their own view). */
    fun lastToast(): String? {
        // Idles first so that a toast posted to the main looper has already been shown.
        shadowOf(Looper.getMainLooper()).idle()
        fun texts(view: android.view.View?): List<String> = when (view) {
            is android.widget.TextView -> listOf(view.text.toString())
            is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
        val toast = org.robolectric.shadows.ShadowToast.getLatestToast() ?: return null
        // Robolectric's text wins. A toast that carries only a custom view gives all its
        // TextViews' texts, depth-first and joined by spaces, so "Saved" and "OK" give "Saved OK".
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast() ?: texts(toast.view).joinToString(" ")
    }

    fun idleUntil(done: () -> Boolean) {
        // done is checked before each round, so a condition that is already true returns at once.
        // Otherwise each round fails after 10 s, or idles the main looper and sleeps 20 ms so work
        // on other threads can progress.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
