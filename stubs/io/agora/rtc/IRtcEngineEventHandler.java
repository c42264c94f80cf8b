/*
 * Stand-in for Agora RTC 3.x's IRtcEngineEventHandler (io.agora.rtc), whose SDK's native code
 * can't load on a JVM: the engine's callbacks the app overrides, and the stats they carry.
 */
package io.agora.rtc;

import io.agora.rtc.models.UserInfo;

public abstract class IRtcEngineEventHandler {
    /**
     * Each stats class here holds only a few of Agora's fields, so values the SDK reports, such as
     * bytes sent or received, don't exist.
     */
    public static class RtcStats {
        public int totalDuration;
        public int users;
    }

    public static class LocalVideoStats {
        public int captureFrameRate;
        public int sentFrameRate;
    }

    public static class RemoteVideoStats {
        public int uid;
        public int rendererOutputFrameRate;
    }

    public static class LocalAudioStats {
        public int numChannels;
        public int sentBitrate;
    }

    public static class RemoteAudioStats {
        public int uid;
        public int quality;
    }

    public static class AgoraFacePositionInfo {
        public int x, y, width, height, distance;
    }

    public void onWarning(int warn) {}

    public void onError(int err) {}

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {}

    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {}

    public void onLeaveChannel(RtcStats stats) {}

    public void onUserJoined(int uid, int elapsed) {}

    public void onUserOffline(int uid, int reason) {}

    public void onUserMuteVideo(int uid, boolean muted) {}

    public void onUserInfoUpdated(int uid, UserInfo userInfo) {}

    public void onConnectionStateChanged(int state, int reason) {}

    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {}

    public void onLocalAudioStateChanged(int state, int error) {}

    public void onLocalVideoStateChanged(int localVideoState, int error) {}

    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {}

    public void onAudioMixingStateChanged(int state, int errorCode) {}

    public void onAudioRouteChanged(int routing) {}

    public void onFacePositionChanged(int imageWidth, int imageHeight, AgoraFacePositionInfo[] faceInfo) {}

    public void onRtcStats(RtcStats stats) {}

    public void onLocalVideoStats(LocalVideoStats stats) {}

    public void onRemoteVideoStats(RemoteVideoStats stats) {}

    public void onLocalAudioStats(LocalAudioStats stats) {}

    public void onRemoteAudioStats(RemoteAudioStats stats) {}
}
