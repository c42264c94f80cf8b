/*
 * Spacer View whose height is forced to the status bar height on API 19 and above. Every
 * assignment of layout params overwrites the height first, so on those versions the params must be
 * non-null.
 */
package com.bririlor.common.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import me.jessyan.autosize.utils.ScreenUtils

/**
 * 适配StatusBar设置
 */
class FitStatusBarView : View {
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        if (Build.VERSION.SDK_INT >= 19) {
            params!!.height = ScreenUtils.getStatusBarHeight()
        }
        super.setLayoutParams(params)
    }
}
