/*
 * Passes the player's stopped-event data to showVoiceStopped, which resets the row's play state.
 */
package com.bririlor.user.ui.sollatix

import app.common.VoicePlayer

class StoppedCallback(private val activity: SollatixSettingActivity) :
    VoicePlayer.Callback {
    override fun onEvent(event: Int, data: Any?) {
        activity.showVoiceStopped(data)
    }
}
