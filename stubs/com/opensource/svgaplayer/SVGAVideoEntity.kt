package com.opensource.svgaplayer

/** Stand-in for SVGAPlayer's SVGAVideoEntity (library not served): the loaded bytes of one SVGA file. */
class SVGAVideoEntity(val data: ByteArray)
