/*
 * Placeholder view for empty or failed content: it inflates its layout into itself, then fills in
 * an icon, hint text, background and an optional title-bar spacer from constructor arguments.
 * setState switches between the stored normal look and fixed network or server error looks. The
 * setters update both the stored value and the visible view, so a later return to the normal state
 * shows the latest values. Every method returns the same view, so calls can be chained.
 */
package com.bririlor.service

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.binding2.EmptyViewBinding
import app.ext.setViewGone

class EmptyView @JvmOverloads constructor(
    mContext: Context,
    _icon: Int,
    _hintContent: String = "",
    _bgColor: Int = android.R.color.white,
    _fitTitleBar: Boolean = true,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(mContext, attrs, defStyleAttr) {
    /**
     * Icon and hint are kept in fields so state 1 can restore them after state 2 or 3 has shown
     * the network icon and fixed text.
     */
    private var iconRes: Int = _icon
    private var hintContent: String = _hintContent
    private var bgColor: Int = _bgColor
    private var fitTitleBar: Boolean = _fitTitleBar
    var binding: EmptyViewBinding

    init {
        binding = EmptyViewBinding.inflate(LayoutInflater.from(mContext), this, true)
        binding.icon.setImageResource(iconRes)
        binding.hintText.text = hintContent
        binding.innerRoot.setBackgroundResource(bgColor)
        setViewGone(binding.llFitTitleLayout, !fitTitleBar)
    }

    @SuppressLint("SetTextI18n")
    fun setState(state: Int): EmptyView {
        // State 1 shows the stored icon and hint; 2 and 3 show the network icon with a network or
        // server message and leave the stored fields alone; any other number changes nothing.
        when (state) {
            1 -> { //普通
                binding.icon.setImageResource(iconRes)
                binding.hintText.text = hintContent
            }
            2 -> { //网络问题
                binding.icon.setImageResource(R.drawable.ic_empty_network)
                binding.hintText.text = "您的网络好像不太顺畅\n请稍后再试～"
            }
            3 -> { //服务器
                binding.icon.setImageResource(R.drawable.ic_empty_network)
                binding.hintText.text = "服务器开小差啦!\n请稍后再试～"
            }
        }
        return this
    }

    fun setHintContent(context: String): EmptyView {
        // Storing the text as well means a later setState(1) shows it instead of the constructor's
        // hint.
        hintContent = context
        binding.hintText.text = context
        return this
    }

    fun setIconRes(resId:Int): EmptyView {
        iconRes = resId
        binding.icon.setImageResource(resId)
        return this
    }

    /**
     * These aliases only forward to setIconRes or setHintContent, so they update the stored values
     * the same way.
     */
    fun setIconResId(resId: Int): EmptyView = setIconRes(resId)

    fun setTipText(text: String): EmptyView = setHintContent(text)

    fun setIcon(resId: Int): EmptyView = setIconRes(resId)

    fun setHint(text: String): EmptyView = setHintContent(text)

    fun setTip(text: String): EmptyView = setHintContent(text)

    /** Space (px) between the icon and the hint text. */
    fun setTextMarginTop(margin: Int): EmptyView {
        // The cast needs the hint's parent to give it margin layout params; assigning them back is
        // what requests a new layout.
        val p = binding.hintText.layoutParams as MarginLayoutParams
        p.topMargin = margin
        binding.hintText.layoutParams = p
        return this
    }

    fun setSize(width:Int,height: Int): EmptyView {
        // The icon's params must exist and come from a LinearLayout parent, or this throws; width
        // and height are in pixels.
        val p= binding.icon.layoutParams!! as LinearLayout.LayoutParams
        p.height = height
        p.width = width
        binding.icon.layoutParams = p
        return this
    }

    fun setContentHeight(height:Int): EmptyView {
        val p= binding.topLine.layoutParams!! as LinearLayout.LayoutParams
        p.height = height
        // Weight is zeroed so the fixed height applies; with weight left on, the LinearLayout
        // would still hand leftover space to the top line.
        p.weight = 0f
        binding.topLine.layoutParams = p
        return this
    }
}
