/*
 * Dialog of 370 by 402 dp showing a four-column grid of prize images from data, with back and
 * continue buttons. initView binds the layout and sets up the grid; the click setup reads binding,
 * so it depends on initView having run. Continue notifies the listener and then dismisses; back
 * only dismisses.
 */
package app.gift

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.PrizeMoreDialogBinding
import app.ext.dpToPx
import app.ext.setDebouncedClickListeners
import app.ui.base.BaseBottomDialog2
import com.bririlor.service.R
import app.decoration.GridDecorationBase

class PrizeMoreDialog(val data: List<String>) : BaseBottomDialog2(true) {

    init {
        setDialogWidth(dpToPx(370))
        setDialogHeight(dpToPx(402))
    }

    var listener: PrizeMoreListener? = null

    lateinit var binding: PrizeMoreDialogBinding

    private fun setupGrid() {
        binding.recyclerView.itemAnimator?.apply {
            changeDuration = 0L
        }

        // Four spans per row, so e.g. 10 images fill rows of 4, 4 and 2.
        val gridLayoutManager = GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.addItemDecoration(PrizeMoreItemDecoration())
        binding.recyclerView.adapter = PrizeMoreAdapter(data)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_prize_more
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = PrizeMoreDialogBinding.bind(view)
        setupGrid()
    }

    override fun setupClickListeners() {
        setDebouncedClickListeners(binding.ivBack, binding.ivContinue) { v ->
            if (v == binding.ivBack) {
                dismiss()
            } else if (v == binding.ivContinue) {
                listener?.onContinue()
                dismiss()
            }
        }
    }

    interface PrizeMoreListener {
        fun onContinue()
    }

    class PrizeMoreItemDecoration : GridDecorationBase() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // With any other layout manager only the base offsets apply.
            val layoutManager = parent.layoutManager as? GridLayoutManager ?: return
            state.itemCount
            val spanCount = layoutManager.spanCount
            // Holds the item's layout position, which isFirstRow takes with the span count.
            val childCount = parent.getChildLayoutPosition(view)
            val fullSpanCount = isFirstRow(parent, childCount, spanCount)
            // Items for which isFirstRow returns false get an 8 dp top offset.
            if (!fullSpanCount) {
                outRect.top = dpToPx(8)
            }
        }
    }

}
