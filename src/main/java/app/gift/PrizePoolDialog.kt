/*
 * Bottom dialog that lists prize pools in a three-column grid under a title image chosen by style.
 * Its fixed size is set at construction. onViewCreated binds the layout and then builds the grid
 * with PrizePoolAdapter and a spacing decoration. The close icon dismisses it.
 */
package app.gift

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.PrizePoolDialogBinding
import app.ext.dpToPx
import app.ext.setDebouncedClickListeners
import app.ui.base.BaseBottomDialog2
import app.decoration.GridDecorationBase
import com.bririlor.service.R
import com.bririlor.service.model.Pool

class PrizePoolDialog(private val style: Int, private val pools: List<Pool>) :
    BaseBottomDialog2(true) {

    private lateinit var binding: PrizePoolDialogBinding

    init {
        setDialogWidth(322.dpToPx())
        setDialogHeight(495.dpToPx())
    }

    override fun getLayoutId(): Int = R.layout.dialog_prize_pool

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = PrizePoolDialogBinding.bind(view)
        // A style of 1 shows the s title; every other value shows the ss title.
        binding.sIcon.setImageResource(if (style == 1) R.drawable.ic_prize_s_title else R.drawable.ic_prize_ss_title)
        setupRecycler()
    }

    /**
     * Reads binding, so this must run after onViewCreated has assigned it, or the lateinit access
     * throws.
     */
    override fun setupClickListeners() {
        setDebouncedClickListeners(binding.closeIcon) {
            if (it == binding.closeIcon) dismiss()
        }
    }

    private fun setupRecycler() {
        // Change animations get zero duration, so a rebound item updates without a cross-fade.
        binding.recyclerView.itemAnimator?.setChangeDuration(0)
        val layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        val decoration = SpacingDecoration()
        binding.recyclerView.addItemDecoration(decoration)
        binding.recyclerView.adapter = PrizePoolAdapter(pools)
    }

    class SpacingDecoration(): GridDecorationBase() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val layoutManager = parent.layoutManager
            if (layoutManager is GridLayoutManager) {
                state.itemCount
                val itemPosition = parent.getChildLayoutPosition(view)
                val spanCount = layoutManager.spanCount
                val firstRow = isFirstRow(parent, itemPosition, spanCount)
                // Rows after the first get an 8 dp top gap. First-row detection comes from
                // GridDecorationBase.isFirstRow, using the grid's span count of 3.
                if (!firstRow) {
                    outRect.top = 8.dpToPx()
                }
            }
        }
    }
}
