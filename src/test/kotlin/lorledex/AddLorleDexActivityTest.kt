/*
 * Adds a phrase through the add-phrase screen, built directly with Robolectric rather than through
 * the router. It then checks that the screen finishes and that the server's phrase list holds the
 * text as its first entry.
 */
package lorledex

import android.widget.EditText
import android.widget.TextView
import com.bririlor.service.R
import com.bririlor.service.ui.input.AddLorleDexActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.JobTest

@RunWith(RobolectricTestRunner::class)
class AddLorleDexActivityTest : JobTest() {

    @Test
    fun anAddedPhraseIsKeptOnTheServerAndThePageCloses() {
        // The token is kept only to read the phrase list back from the server.
        val token = signIn("13800000021").token!!
        val activity = Robolectric.buildActivity(AddLorleDexActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.et_content).setText("你好呀，很高兴认识你")
        activity.findViewById<TextView>(R.id.tv_submit).performClick()

        idleUntil { activity.isFinishing }
        val phrases = callList("api/phrase/getList", token)
        assertEquals("你好呀，很高兴认识你", phrases.getJSONObject(0).getString("content"))
    }
}
