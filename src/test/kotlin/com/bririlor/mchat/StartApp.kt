/*
 * Starts the app as a device would and follows it to the first screen that starts nothing further.
 * The privacy dialog, if shown, is printed and accepted first. Each started intent is then built
 * and set up in turn, and the final screen's visible texts are printed and its drawing saved as a
 * PNG.
 */
package com.bririlor.mchat

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * Not a test: the README's start command runs it (mvn test -Dtest=StartApp). Robolectric creates the
 * Application from the manifest, then the launcher activity as Android would; it prints the screen that
 * shows with its visible texts and saves a PNG of it to target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication() as App
        println("Application: ${app.javaClass.name}")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        // The printout can end early here: when there is no launcher activity, nothing else is
        // started.
        if (launch == null) {
            println("No launcher activity in the build yet")
            return
        }
        val controller = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup()
        ShadowLooper.idleMainLooper()
        // shown is replaced by each screen started in turn, so after the loop it holds the last
        // one.
        var shown: Activity = controller.get()
        // a dialog the screen opens (the privacy policy) is shown, then accepted
        ((shown as? FragmentActivity)?.supportFragmentManager?.fragments?.firstOrNull { it is DialogFragment } as DialogFragment?)?.let { dialog ->
            println("Dialog: ${dialog.javaClass.name}")
            texts(dialog.requireView()).forEach { println("  text: $it") }
            dialog.requireView().findViewById<View>(com.xiaosuiyue.glive.R.id.tv_agree)?.performClick()
            ShadowLooper.idleMainLooper()
        }
        // follow the screens the launcher opens, as the system would start them (ARouter starts them from the
        // application context)
        while (true) {
            // The started activity is checked first, then the application, since screens the
            // router opens are started from the application context.
            val next: Intent = (org.robolectric.Shadows.shadowOf(shown).nextStartedActivity
                ?: org.robolectric.Shadows.shadowOf(app).nextStartedActivity) ?: break
            // The loop ends when no intent is pending or when the intent names no component class.
            val cls = next.component?.className ?: break
            shown = Robolectric.buildActivity(Class.forName(cls).asSubclass(Activity::class.java), next).setup().get()
            ShadowLooper.idleMainLooper()
        }
        println("Screen: ${shown.javaClass.name}")
        val root = shown.window.decorView
        texts(root).forEach { println("  text: $it") }
        // Width and height are held at 1 or more, so a view that was never laid out still gives a
        // bitmap that can be created.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/screen.png")
        // Quality 100 is passed, but PNG is lossless and does not use it.
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("PNG: ${png.absolutePath}")
    }

    /**
     * Collects non-blank texts depth first, skipping any view that is not VISIBLE along with all
     * of its children.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
