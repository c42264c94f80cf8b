/*
 * Dialog of 322 by 495 dp that lists prize history vertically: initView binds the layout and
 * builds the list from the constructor's items, and the close button dismisses it. The nested
 * decoration spaces rows apart.
 */
package app.gift

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.PrizeHistoryDialogBinding
import app.ext.dpToPx
import app.ext.setDebouncedClickListeners
import app.ui.base.BaseBottomDialog2
import com.bririlor.service.R
import com.bririlor.service.model.BlessingHistoryList
import app.decoration.GridDecorationBase

class PrizeHistoryDialog(val items: List<BlessingHistoryList>?) : BaseBottomDialog2(true) {
    lateinit var binding: PrizeHistoryDialogBinding

    init {
        setDialogWidth(dpToPx(322))
        setDialogHeight(dpToPx(495))
    }

    private fun setupRecyclerView() {
        binding.recyclerView.itemAnimator?.apply {
            // A zero change duration makes item updates redraw at once instead of fading.
            changeDuration = 0L
        }

        binding.recyclerView.addItemDecoration(PrizeHistoryItemDecoration())
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        // items is read here only, so changes made to it after the view is built are not shown.
        binding.recyclerView.adapter = PrizeHistoryAdapter(items)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_prize_history
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = PrizeHistoryDialogBinding.bind(view)
        setupRecyclerView()
    }

    override fun setupClickListeners() {
        // binding is lateinit, so this must run after initView or the access throws.
        setDebouncedClickListeners(binding.ivClose) { v ->
            if (v == binding.ivClose) {
                dismiss()
            }
        }
    }

    class PrizeHistoryItemDecoration : GridDecorationBase() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            val itemPosition = parent.getChildLayoutPosition(view)
            // Position 0 keeps a zero top offset; e.g. position 3 gets 12 dp above it.
            if (itemPosition != 0) {
                outRect.top = dpToPx(12)
            }
        }
    }
}
