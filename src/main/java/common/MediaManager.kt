/*
 * Making an instance releases SVGASoundManager at once. Nothing else is held.
 */
package common

import com.opensource.svgaplayer.SVGASoundManager

/** Hands the animation sounds a clean start: whatever an earlier animation left playing is released. */
class MediaManager {
    init {
        SVGASoundManager.release()
    }
}
