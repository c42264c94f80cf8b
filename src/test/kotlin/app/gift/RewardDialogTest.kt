/*
 * Opens the reward dialog on a bare activity with two props, a total of 520 and round id round-7,
 * then waits for both prize rows. It checks the total label and that tapping commit hands the
 * round id to the claim listener.
 */
package app.gift

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bririlor.service.R
import com.bririlor.service.model.MyRewardProps
import com.bririlor.service.model.Prop
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.JobTest
import testing.tap

/** The prize game's reward, opened as the chat screen opens it when a round leaves the user props to claim. */
@RunWith(RobolectricTestRunner::class)
class RewardDialogTest : JobTest() {

    @Test
    fun theRewardShowsItsPropsAndIsClaimedForItsRound() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var claimed: String? = null
        val dialog = RewardDialog()
        dialog.listener = object : RewardDialog.RewardClaimListener {
            override fun onClaim(roundId: String) {
                claimed = roundId
            }
        }
        // setData is called before showDialog, so the props, total and round id are set before the
        // dialog's view is built.
        dialog.setData(MyRewardProps(listOf(Prop("", "玫瑰", 3), Prop("", "蛋糕", 1)), 520, "round-7"))
        // The dialog places its prize list once its picture is laid out (it threw when the list sat outside a ConstraintLayout).
        dialog.showDialog(activity.supportFragmentManager)
        // Two children, one per Prop, show the list was both placed and bound.
        idleUntil { dialog.view?.findViewById<RecyclerView>(R.id.rv_reward)?.childCount == 2 }

        assertEquals("总价值：520钻石", dialog.requireView().findViewById<TextView>(R.id.tv_num).text.toString())
        tap(dialog.requireView().findViewById(R.id.tv_commit))
        // onClaim must report the round id given to setData.
        assertEquals("round-7", claimed)
    }
}
