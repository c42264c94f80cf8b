package com.lzf.easyfloat.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/** Stand-in for EasyFloat's BaseSwitchView (library not served): the base of a float's switch view, used here only as a type. */
abstract class BaseSwitchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs)
