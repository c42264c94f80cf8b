package com.lzf.easyfloat.interfaces

/** Stand-in for EasyFloat's OnPermissionResult (library not served): whether the overlay permission was granted. */
fun interface OnPermissionResult {
    fun permissionResult(isOpen: Boolean)
}
