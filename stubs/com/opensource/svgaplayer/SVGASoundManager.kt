package com.opensource.svgaplayer

/** Plain stand-in for SVGAPlayer's SVGASoundManager (library not served): this stand-in plays no animation sound, so there is nothing to release. */
object SVGASoundManager {
    fun release() {
    }
}
