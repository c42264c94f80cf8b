/*
 * A non-cancelable bottom dialog that pages through fragments with a pager; showPages adds one
 * QuickPayVideoFragment built from payType as a string. When the view is created, the dialog
 * starts observing the LiveBus "dismiss" channel without a lifecycle owner. Any event on that
 * channel calls dismiss. dismiss is the single exit path: it closes the dialog, tells the optional
 * DismissListener and unregisters the bus observer.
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
import app.pay.QuickPayVideoFragment
import app.ui.base.BaseBottomDialog2
import app.util.LiveBus
import com.bririlor.service.R

/**
 * 一键支付
 */
class QuickPayDialog(
    val mContext: AppCompatActivity, val payType: Int
) : BaseBottomDialog2(cancelable = false) {

    private lateinit var binding: QuickPayDialogBinding
    private var listener: DismissListener? = null
    val fragments: MutableList<Fragment> = mutableListOf()
    private val dismissEvent = LiveBus
        .getChannelWithType("dismiss", Boolean::class.java)
    /**
     * The posted value is ignored, so any event on the channel, true or false, closes the dialog.
     */
    private val dismissObserver = Observer<Boolean> { dismiss() }

    interface DismissListener {
        fun dismiss()
    }

    override fun initData() {}

    override fun getLayoutId() = R.layout.dialog_quick_pay_layout

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = QuickPayDialogBinding.bind(view)
        showPages()
        // observeForever is not bound to a lifecycle, so this observer stays registered until
        // dismiss removes it.
        dismissEvent.observeForever(dismissObserver)
    }

    /**
     * 直接支付
     */
    @SuppressLint("CommitTransaction")
    private fun showPages() {
        fragments.add(
            QuickPayVideoFragment.newInstance(payType.toString())
        )
        binding.pager.setFragmentAdapter(
            mContext,
            fragments
        ).apply {
            // This keeps every page alive off screen; with the one fragment added above, the limit
            // is 1.
            offscreenPageLimit = fragments.size
            currentItem = 0
        }.also {
            // The pager's first child is checked to be a RecyclerView before its overscroll effect
            // is switched off.
            if (it.getChildAt(0) is RecyclerView) {
                it.getChildAt(0).overScrollMode =
                    RecyclerView.OVER_SCROLL_NEVER
            }
        }
    }

    fun setListener(listener: DismissListener?) {
        this.listener = listener
    }

    /**
     * A bus event and a direct call both end up here, so the listener is notified and the observer
     * is removed the same way in either case.
     */
    override fun dismiss() {
        super.dismiss()
        listener?.dismiss()
        dismissEvent.removeObserver(dismissObserver)
    }
}
