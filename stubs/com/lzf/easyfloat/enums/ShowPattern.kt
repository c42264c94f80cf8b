package com.lzf.easyfloat.enums

/** Stand-in for EasyFloat's ShowPattern (library not served): where a float window lives. */
enum class ShowPattern {
    /** In the current activity's window only. */
    CURRENT_ACTIVITY,

    /** Over the app while it is in front; needs the overlay permission on a device. */
    FOREGROUND
}
