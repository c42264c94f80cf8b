/*
 * Treats a player reset like a stop, resetting the row through showVoiceStopped.
 */
package com.bririlor.user.ui.sollatix

import app.common.VoicePlayer

class VoiceResetCallback(private val activity: SollatixSettingActivity) :
    VoicePlayer.Callback {
    override fun onEvent(event: Int, data: Any?) {
        activity.showVoiceStopped(data)
    }
}
