/*
 * Passes the player's playing-event data to showVoicePlaying, which starts the row's animation.
 */
package com.bririlor.user.ui.sollatix

import app.common.VoicePlayer

class PlayingCallback(private val activity: SollatixSettingActivity) :
    VoicePlayer.Callback {
    override fun onEvent(event: Int, data: Any?) {
        activity.showVoicePlaying(data)
    }
}
