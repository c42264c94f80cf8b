/*
 * File-level helpers for Robolectric tests. startedScreen waits for the next activity start the
 * app asked for and builds that activity. opened records call screens in callScreens, shared state
 * that endCallScreens, run from JobTest's teardown, closes and empties. tap, toastText,
 * shownDialog and conversations drive or read the UI and the IM client. Every wait idles the main
 * looper in 20 ms steps and fails after 10 seconds.
 */
package testing

import android.app.Activity
import android.os.Looper
import com.bririlor.live.ui.onetoone.MChatLiveBaseActivityNew
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The screen that a route (ARouter through PageRouter) just asked for, created as the system would;
 * ARouter hands the start to the main thread after its interceptors ran.
 */
fun startedScreen(): ActivityController<out Activity> {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    val deadline = System.currentTimeMillis() + 10_000
    // peek leaves the start queued; it only tells whether one has arrived yet.
    while (app.peekNextStartedActivity() == null) {
        assertTrue("no screen started", System.currentTimeMillis() < deadline)
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    // This takes the start off the queue, so a later call waits for the next one.
    val intent = app.nextStartedActivity
    // Builds the class named by the intent's component with that intent and runs it up to resumed.
    // An intent without a component throws here. The result passes through opened so that call
    // screens get ended.
    return opened(Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup())
}

/** The call screens of the running test, ended after it (endCallScreens). */
private val callScreens = mutableListOf<ActivityController<out Activity>>()

/** A screen the test built itself; a call screen is ended after the test with those it started. */
fun <T : Activity> opened(screen: ActivityController<T>): ActivityController<T> =
    screen.also { if (it.get() is MChatLiveBaseActivityNew) callScreens += it }

/**
 * Ends the test's call screens as Android ends a closed screen: finished (a call screen leaves its
 * channel there), then paused, stopped and destroyed (it removes its listener from LiveCore's
 * engine there). The engine is one for the JVM: each test then starts out of any channel, and no
 * screen of an earlier test reacts to its events.
 */
fun endCallScreens() {
    // Newest first, and screens already destroyed by the test are skipped.
    val open = callScreens.asReversed().filterNot { it.get().isDestroyed }
    // The list is cleared before the loop, so a screen that throws while closing is not carried
    // into a later test.
    callScreens.clear()
    for (screen in open) {
        // A screen that is already finishing is not finished twice.
        if (!screen.get().isFinishing) screen.get().finish()
        // close() takes the screen through pause, stop and destroy.
        screen.close()
    }
    // Runs whatever those callbacks posted to the main thread.
    shadowOf(Looper.getMainLooper()).idle()
}

/** A tap as a user makes it, apart from the last one: the app's debounced buttons drop taps within 300 ms. */
fun tap(view: android.view.View) {
    // 350 ms exceeds the 300 ms window, so two taps in a row both count.
    Thread.sleep(350)
    view.performClick()
    // Runs what the click posted before the test looks at the result.
    shadowOf(Looper.getMainLooper()).idle()
}

/** The text of the last toast, whether utilcode shows it in its own view or as plain text. */
fun toastText(): String? {
    val toast = org.robolectric.shadows.ShadowToast.getLatestToast() ?: return null
    fun first(view: android.view.View?): CharSequence? = when (view) {
        is android.widget.TextView -> view.text
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { first(view.getChildAt(it)) }
        else -> null
    }
    // Unlike lastToast, this prefers the first TextView of the toast's own view, found
    // depth-first, so "Saved" then "OK" gives "Saved"; Robolectric's text is used only when there
    // is none.
    return (first(toast.view) ?: org.robolectric.shadows.ShadowToast.getTextOfLatestToast())?.toString()
}

/** The dialog a screen shows on top, to tap its buttons. */
fun shownDialog(activity: Activity): android.view.View =
    (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
        .filterIsInstance<androidx.fragment.app.DialogFragment>().last().requireView()

/** The IM's conversation list, as the app's own code asks for it. */
fun conversations(): List<io.rong.imlib.model.Conversation> {
    var list: List<io.rong.imlib.model.Conversation>? = null
    // The answer arrives through the callback. onError leaves list null, so the wait below ends in
    // "no conversation list".
    io.rong.imlib.RongIMClient.getInstance().getConversationList(object :
        io.rong.imlib.RongIMClient.ResultCallback<List<io.rong.imlib.model.Conversation>>() {
        override fun onSuccess(t: List<io.rong.imlib.model.Conversation>) {
            list = t
        }

        override fun onError(errorCode: io.rong.imlib.RongIMClient.ErrorCode) {}
    })
    val deadline = System.currentTimeMillis() + 10_000
    while (list == null) {
        assertTrue("no conversation list", System.currentTimeMillis() < deadline)
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    return list!!
}
