/*
 * Treats a pause like a stop, resetting the row through showVoiceStopped instead of keeping a
 * paused look.
 */
package com.bririlor.user.ui.sollatix

import app.common.VoicePlayer

class VoicePauseCallback(private val activity: SollatixSettingActivity) :
    VoicePlayer.Callback {
    override fun onEvent(event: Int, data: Any?) {
        activity.showVoiceStopped(data)
    }
}
