/*
 * Declares the callbacks RtcEventBroadcaster forwards, one per event it overrides and with the
 * same parameters. An implementation must give a body for every method, even when it needs only a
 * few. Listeners are called in the order they were registered with the broadcaster.
 */
package rtc.events;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.models.UserInfo;

public interface RtcEventListener {

    void onLocalAudioStateChanged(int state, int error);

    /**
     * The stats parameters are IRtcEngineEventHandler's nested types, passed through without
     * copying by the broadcaster.
     */
    void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats);

    void onUserMuteVideo(int uid, boolean muted);

    void onFacePositionChanged(int imageWidth, int imageHeight, IRtcEngineEventHandler.AgoraFacePositionInfo[] facesInfo);

    void onJoinChannelSuccess(String channel, int uid, int elapsed);

    void onLocalVideoStats(IRtcEngineEventHandler.LocalVideoStats stats);

    void onRemoteAudioStats(IRtcEngineEventHandler.RemoteAudioStats stats);

    void onAudioMixingStateChanged(int state, int errorCode);

    void onRtcStats(IRtcEngineEventHandler.RtcStats stats);

    void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed);

    void onNetworkQuality(int uid, int txQuality, int rxQuality);

    void onAudioRouteChanged(int routing);

    void onConnectionStateChanged(int state, int reason);

    void onUserInfoUpdated(int uid, UserInfo userInfo);

    void onLocalVideoStateChanged(int localVideoState, int error);

    void onRemoteVideoStats(IRtcEngineEventHandler.RemoteVideoStats stats);

    void onUserOffline(int uid, int reason);

    /**
     * onError and onWarning receive the engine's int codes untranslated.
     */
    void onError(int error);

    void onWarning(int warning);

    void onUserJoined(int uid, int elapsed);

    void onRejoinChannelSuccess(String channel, int uid, int elapsed);

    void onLocalAudioStats(IRtcEngineEventHandler.LocalAudioStats stats);

}
