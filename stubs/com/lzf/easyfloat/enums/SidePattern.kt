package com.lzf.easyfloat.enums

/** Stand-in for EasyFloat's SidePattern (library not served): which side a float keeps to. */
enum class SidePattern {
    /** Stays where it is dropped; slides in horizontally. */
    DEFAULT,

    /** Slides in from the top. */
    TOP,

    /** Snaps to the nearer left or right edge when a drag ends. */
    RESULT_HORIZONTAL
}
