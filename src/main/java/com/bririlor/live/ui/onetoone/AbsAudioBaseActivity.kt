/*
 * Adds audio-call controls on top of MChatLiveBaseActivityNew: mute and speakerphone toggles that
 * go through the engine from getRtcEngine(), plus permission and status hooks. Status updates from
 * the base class are moved onto the UI thread, where they refresh the status, the subclass's mute
 * icon and the relay service. Finishing leaves the channel before the activity closes.
 */
package com.bririlor.live.ui.onetoone

import android.Manifest
import android.os.Bundle
import com.blankj.utilcode.util.PermissionUtils
import com.bririlor.service.model.im.MessageCallInviteBean

abstract class AbsAudioBaseActivity : MChatLiveBaseActivityNew() {

    /**
     * Changes only when the engine call returns 0; with a null engine the comparison is false, so
     * the flag keeps its value.
     */
    private var muted = false

    fun isMuted(): Boolean = muted

    fun toggleMute() {
        if (muted) {
            if (getRtcEngine()?.muteLocalAudioStream(false) == 0) {
                muted = !muted
            }
        } else {
            if (getRtcEngine()?.muteLocalAudioStream(true) == 0) {
                muted = !muted
            }
        }
    }

    fun toggleSpeaker(): Boolean {
        val engine = getRtcEngine() ?: return false
        engine.setEnableSpeakerphone(!engine.isSpeakerphoneEnabled)
        // Reads the state back from the engine, so the result is what the engine reports rather
        // than the requested value.
        return engine.isSpeakerphoneEnabled
    }

    abstract fun updateMuteIcon()

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        if (!PermissionUtils.isGranted(*getRequiredPermissions())) {
            // When any required permission is missing, setPermissionsReady(true) is called;
            // setupCallView sets it back to false.
            setPermissionsReady(true)
        }
    }

    override fun finish() {
        getRtcEngine()?.leaveChannel()
        super.finish()
    }

    override fun onStatusUpdate(status: Int, reason: Int) {
        super.onStatusUpdate(status, reason)
        runOnUiThread {
            onStatusChanged(status)
            updateMuteIcon()
            startRelayService()
        }
    }

    override fun getRequiredPermissions(): Array<String> {
        return arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
    }

    override fun setupCallView() {
        setPermissionsReady(false)
    }

    override fun handleRealtimeUser(user: MessageCallInviteBean.User) {
        // no-op
    }
}
