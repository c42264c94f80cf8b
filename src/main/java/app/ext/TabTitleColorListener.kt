/*
 * Switches a tab title's text color between two resource colors as MagicIndicator reports
 * selection, reading them through the cached resolveColor. The scroll-progress callbacks are
 * empty, so the color changes in one step rather than blending.
 */
package app.ext

import android.widget.TextView

import com.bririlor.service.R

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class TabTitleColorListener(val view: TextView) : CommonPagerTitleView.OnPagerTitleChangeListener {
    override fun onDeselected(index: Int, totalCount: Int) {
        view.setTextColor(resolveColor(R.color.color_ff999999))
    }

    override fun onSelected(index: Int, totalCount: Int) {
        view.setTextColor(resolveColor(R.color.color_ff333333))
    }

    override fun onLeave(
        index: Int,
        totalCount: Int,
        leavePercent: Float,
        leftToRight: Boolean
    ) {
    }

    override fun onEnter(
        index: Int,
        totalCount: Int,
        enterPercent: Float,
        leftToRight: Boolean
    ) {
    }
}
