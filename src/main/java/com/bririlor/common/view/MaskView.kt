/*
 * Overlay View whose background is a rectangular linear gradient from mask_start_color to
 * mask_end_color, built once in the constructor. A missing colour reads as 0, which is fully
 * transparent, so a view with neither attribute shows nothing.
 */
package com.bririlor.common.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View

import com.bririlor.common.R

/**
 * *蒙层自定义 View*

 *泛 蒙层View
 *
 */
class MaskView : View {


    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        //  获取自定义属性
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaskView, defStyleAttr, 0)
        val startColor = typedArray.getColor(R.styleable.MaskView_mask_start_color, 0)
        val endColor = typedArray.getColor(R.styleable.MaskView_mask_end_color, 0)

        typedArray.recycle()
        val colors = intArrayOf(startColor, endColor)
        // 创建一个渐变
        val drawable = GradientDrawable()
        // 设置 形状
        drawable.shape = GradientDrawable.RECTANGLE
        // 设置 颜色渐变取值
        drawable.colors = colors
        // 设置 渐变类型
        drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        // A width and height of -1 leave the drawable with no intrinsic size, so it simply
        // stretches over the view's bounds.
        drawable.setSize(-1, -1)
        background = drawable
    }
}
