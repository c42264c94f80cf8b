package com.lzf.easyfloat.interfaces

import android.view.View

/** Stand-in for EasyFloat's OnInvokeView (library not served): binds a float window's inflated layout. */
fun interface OnInvokeView {
    fun invoke(view: View)
}
