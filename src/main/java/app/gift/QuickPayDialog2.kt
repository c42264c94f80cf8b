/*
 * Bottom dialog that hosts one QuickPayFragment, built from type, in a pager and closes itself
 * when a value is posted on the LiveBus "dismiss" channel. onViewCreated builds the pager and
 * starts observing, and dismiss stops observing, so the observer lives only while the dialog is
 * open.
 */
package app.gift

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.binding2.QuickPayDialogBinding
import app.ext.setFragmentAdapter
import app.pay.QuickPayFragment
import app.ui.base.BaseBottomDialog
import app.util.LiveBus
import com.bririlor.service.R

class QuickPayDialog2(activity: AppCompatActivity,private val type: Int) : BaseBottomDialog(activity) {

    private val fragments = ArrayList<Fragment>()
    /**
     * Observed with observeForever, which is not tied to any lifecycle, so the removal in dismiss
     * is what ends the subscription.
     */
    private val liveEvent = LiveBus.getChannelWithType("dismiss", Boolean::class.java)
    private val activity = activity

    // Kept as one instance so the same observer can be removed again on dismiss
    private val dismissObserver = Observer<Boolean> { onDismissEvent(it) }

    private lateinit var binding: QuickPayDialogBinding

    override fun getLayoutId(): Int = R.layout.dialog_quick_pay_layout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = QuickPayDialogBinding.bind(view)
        setupPager()
        liveEvent.observeForever(dismissObserver)
    }

    @SuppressLint("CommitTransaction")
    private fun setupPager(){
        // type is passed to the fragment as a string.
        fragments.add(QuickPayFragment.newInstance(type.toString()))

        val pager = binding.pager.setFragmentAdapter(activity,fragments)
        // With the single fragment added above, this sets a limit of 1.
        pager.offscreenPageLimit = fragments.size
        pager.setCurrentItem(0)

        // Child 0 of the pager is checked first, because the RecyclerView inside it is
        // not guaranteed; when present, overscroll glow is turned off.
        if (pager.getChildAt(0) is RecyclerView) {
            pager.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
        }
    }

    /**
     * Ignores msg, so any posted value, true or false, closes the dialog.
     */
    private fun onDismissEvent(msg: Boolean?){
        dismiss()
    }
    override fun onShowEnd() {

    }

    override fun dismiss() {
        super.dismiss()
        liveEvent.removeObserver(dismissObserver)
    }

    /**
     * Reports the dialog as not cancelable to BaseBottomDialog; it is closed through dismiss
     * instead.
     */
    override fun isCancelable(): Boolean {
        return false
    }
}
