/*
 * A bottom dialog that shows the sign-in days in a four-column grid above a sign button.
 * onViewCreated looks up the views and builds the list, and setupRecyclerView styles the button
 * from today's entry. Clicking cancel or sign first reports to the optional callback and then
 * dismisses the dialog. dismiss clears the callback, so nothing reaches it after the dialog
 * closes.
 */
package signin

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ext.dpToPx
import app.ext.setDebouncedClickListeners
import app.ui.base.BaseBottomDialog2
import com.bririlor.home.R
import com.bririlor.service.model.SignInBean
import app.decoration.GridDecorationBase

class SignInDialog(
    cancelable: Boolean = false,
    data: MutableList<SignInBean> = ArrayList()
) : BaseBottomDialog2(cancelable) {
    /**
     * Defaults to an empty list, in which case the sign button keeps the text and background from
     * its layout.
     */
    private var signInData: MutableList<SignInBean> = data
    private lateinit var adapter: SignInAdapter
    private lateinit var tvSign: TextView
    private lateinit var rcv: RecyclerView
    private lateinit var ivCancel: ImageView
    /**
     * Null until setCallback is called and again after dismiss, so both click branches use safe
     * calls.
     */
    private var callback: SignInCallback? = null

    interface SignInCallback {
        fun onSignIn()
        fun cancel()
    }

    fun setCallback(callBack: SignInCallback) {
        this.callback = callBack
    }

    init {
        // The size is fixed at 288 by 451 dp, converted to pixels at construction.
        setDialogWidth(288.dpToPx())
        setDialogHeight(451.dpToPx())
    }

    override fun dismiss() {
        super.dismiss()
        // Cleared after the parent dismisses, so the closed dialog keeps no reference to the
        // host's callback.
        this.callback = null
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_sign_in
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        tvSign = view.findViewById(R.id.tv_sign)
        rcv = view.findViewById(R.id.rcv)
        ivCancel = view.findViewById(R.id.iv_cancel)
        // setupRecyclerView writes to rcv and tvSign, so it has to run after these lookups.
        setupRecyclerView()
    }

    override fun setupClickListeners() {
        super.setupClickListeners()
        setDebouncedClickListeners(ivCancel, tvSign) { clickView ->
            when (clickView) {
                ivCancel -> {
                    // The callback runs before dismiss because dismiss sets it to null.
                    callback?.cancel()
                    dismiss()
                }

                tvSign -> {
                    // The same order applies here: report the sign-in first, then dismiss, which
                    // clears the callback.
                    callback?.onSignIn()
                    dismiss()
                }
            }
        }

    }

    private fun setupRecyclerView() {
        val gl = GridLayoutManager(hostContext(), 4, RecyclerView.VERTICAL, false)
        rcv.layoutManager = gl
        rcv.addItemDecoration(SpaceItemDecoration())
        // A zero change duration stops cells from cross-fading when an item is updated.
        rcv.itemAnimator?.setChangeDuration(0L)
        adapter = SignInAdapter(signInData)
        rcv.adapter = adapter
        // The first entry with isToday decides the button, and return leaves setupRecyclerView at
        // that point. With no today entry the button keeps its layout look.
        if (signInData.isNotEmpty()) {
            signInData.forEach { bean ->
                if (bean.isToday) {
                    // A signed-in today gets the grey background and an unsigned one gets the
                    // gradient, each with its own fixed label.
                    tvSign.text = if (bean.isSignIn) "已签到" else "立即签到"
                    tvSign.setBackgroundResource(if (bean.isSignIn) R.drawable.bg_gradual_cccccc_21 else R.drawable.bg_gradual_lr_c856fa_972bf3_21)
                    return
                }
            }
        }
    }

    class SpaceItemDecoration : GridDecorationBase() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Without a GridLayoutManager, no offset beyond the base class's is applied.
            parent.layoutManager ?: return
            
            val layoutManager = parent.layoutManager
            if (layoutManager !is GridLayoutManager) return
            
            val spanCount = layoutManager.spanCount
            val itemCount = state.itemCount
            val childPosition = parent.getChildLayoutPosition(view)
            // Only items that isLastRow places in the last row get an extra 6 dp above them. The
            // span count comes from the grid and the item count from the current state.
            if (isLastRow(parent, childPosition, spanCount, itemCount)) {
                outRect.top = 6.dpToPx()
            }
        }
    }
}
