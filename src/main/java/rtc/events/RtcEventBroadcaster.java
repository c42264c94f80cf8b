/*
 * Fans out RTC engine callbacks to registered listeners. The engine delivers events to this
 * IRtcEngineEventHandler subclass, and each overridden callback passes its arguments unchanged to
 * every RtcEventListener in the order they were added. The listeners list is the only state, and
 * callbacks only read it. A listener must not be added or removed from inside a callback, because
 * the for-each iteration over the ArrayList would throw ConcurrentModificationException.
 */
package rtc.events;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.models.UserInfo;

import java.util.ArrayList;

public class RtcEventBroadcaster extends IRtcEngineEventHandler {

    /**
     * Registration order is delivery order; a listener that throws stops delivery to the ones
     * after it, since no callback catches.
     */
    public ArrayList<RtcEventListener> listeners = new ArrayList<>();

    public void addListener(RtcEventListener listener) {
        // Duplicates are rejected using equals, so registering the same listener twice still
        // delivers each event once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(RtcEventListener listener) {
        // Removing a listener that was never added does nothing.
        listeners.remove(listener);
    }

    @Override
    public void onAudioMixingStateChanged(int state, int errorCode) {
        // The base handler runs before the listeners here and in the other three callbacks that
        // call super; the rest skip the base handler.
        super.onAudioMixingStateChanged(state, errorCode);
        for (RtcEventListener listener : listeners) {
            listener.onAudioMixingStateChanged(state, errorCode);
        }
    }

    @Override
    public void onAudioRouteChanged(int routing) {
        super.onAudioRouteChanged(routing);
        for (RtcEventListener listener : listeners) {
            listener.onAudioRouteChanged(routing);
        }
    }

    @Override
    public void onConnectionStateChanged(int state, int reason) {
        for (RtcEventListener listener : listeners) {
            listener.onConnectionStateChanged(state, reason);
        }
    }

    @Override
    public void onError(int err) {
        for (RtcEventListener listener : listeners) {
            listener.onError(err);
        }
    }

    @Override
    public void onFacePositionChanged(int imageWidth, int imageHeight, AgoraFacePositionInfo[] faceInfo) {
        for (RtcEventListener listener : listeners) {
            listener.onFacePositionChanged(imageWidth, imageHeight, faceInfo);
        }
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        for (RtcEventListener listener : listeners) {
            // The channel, uid and elapsed values pass through as the engine delivered them;
            // onRejoinChannelSuccess forwards the same three values.
            listener.onJoinChannelSuccess(channel, uid, elapsed);
        }
    }

    @Override
    public void onLeaveChannel(RtcStats stats) {
        for (RtcEventListener listener : listeners) {
            listener.onLeaveChannel(stats);
        }
    }

    @Override
    public void onLocalAudioStateChanged(int localAudioState, int error) {
        super.onLocalAudioStateChanged(localAudioState, error);
        for (RtcEventListener listener : listeners) {
            listener.onLocalAudioStateChanged(localAudioState, error);
        }
    }

    @Override
    public void onLocalAudioStats(LocalAudioStats stats) {
        for (RtcEventListener listener : listeners) {
            listener.onLocalAudioStats(stats);
        }
    }

    @Override
    public void onLocalVideoStateChanged(int localVideoState, int error) {
        super.onLocalVideoStateChanged(localVideoState, error);
        for (RtcEventListener listener : listeners) {
            listener.onLocalVideoStateChanged(localVideoState, error);
        }
    }

    @Override
    public void onLocalVideoStats(LocalVideoStats stats) {
        for (RtcEventListener listener : listeners) {
            listener.onLocalVideoStats(stats);
        }
    }

    @Override
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
        // All three values are forwarded raw; no quality value is interpreted or filtered here.
        for (RtcEventListener listener : listeners) {
            listener.onNetworkQuality(uid, txQuality, rxQuality);
        }
    }

    @Override
    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
        for (RtcEventListener listener : listeners) {
            listener.onRejoinChannelSuccess(channel, uid, elapsed);
        }
    }

    @Override
    public void onRemoteAudioStats(RemoteAudioStats stats) {
        for (RtcEventListener listener : listeners) {
            listener.onRemoteAudioStats(stats);
        }
    }

    @Override
    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
        // All four arguments are forwarded in the same order the listener interface declares them.
        for (RtcEventListener listener : listeners) {
            listener.onRemoteVideoStateChanged(uid, state, reason, elapsed);
        }
    }

    @Override
    public void onRemoteVideoStats(RemoteVideoStats stats) {
        for (RtcEventListener listener : listeners) {
            listener.onRemoteVideoStats(stats);
        }
    }

    @Override
    public void onRtcStats(RtcStats stats) {
        for (RtcEventListener listener : listeners) {
            listener.onRtcStats(stats);
        }
    }

    @Override
    public void onUserInfoUpdated(int uid, UserInfo userInfo) {
        // The UserInfo object from the engine goes to every listener as the same reference, so a
        // listener that changes it affects the listeners after it.
        for (RtcEventListener listener : listeners) {
            listener.onUserInfoUpdated(uid, userInfo);
        }
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        for (RtcEventListener listener : listeners) {
            listener.onUserJoined(uid, elapsed);
        }
    }

    @Override
    public void onUserMuteVideo(int uid, boolean muted) {
        for (RtcEventListener listener : listeners) {
            listener.onUserMuteVideo(uid, muted);
        }
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        for (RtcEventListener listener : listeners) {
            listener.onUserOffline(uid, reason);
        }
    }

    @Override
    public void onWarning(int warn) {
        // Warnings, like errors in onError, reach listeners as raw int codes with no translation.
        for (RtcEventListener listener : listeners) {
            listener.onWarning(warn);
        }
    }

}
