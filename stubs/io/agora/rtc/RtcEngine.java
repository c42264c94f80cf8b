/*
 * Stand-in for Agora RTC 3.x's RtcEngine (io.agora.rtc), whose SDK's native code can't load on a
 * JVM; a call's audio and video are a device's and a renderer's work, so no media flows. What it
 * does for real is the channel: joinChannel enters the channel on the backend stand-in's RTC relay
 * (rtc/join, with the channel's token; the address is given through setParameters
 * {"rtc.server": "..."}), then polls who is in it (rtc/members) and reports the other side joining,
 * leaving and muting its video to the event handler, on the engine's own thread as the SDK does;
 * muting the local streams and leaving go to the relay. Views are plain views that show nothing.
 */
package io.agora.rtc;

import android.content.Context;
import android.util.Log;
import android.view.SurfaceView;
import android.view.TextureView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import io.agora.rtc.mediaio.IVideoSource;
import io.agora.rtc.video.VideoCanvas;

public class RtcEngine {
    public static final int CONNECTION_STATE_DISCONNECTED = 1, CONNECTION_STATE_CONNECTED = 3;
    public static final int REMOTE_VIDEO_STATE_STOPPED = 0, REMOTE_VIDEO_STATE_DECODING = 2;
    public static final int REASON_REMOTE_MUTED = 5, REASON_REMOTE_UNMUTED = 6;
    private static final int ERR_JOIN_CHANNEL_REJECTED = 17;

    private final IRtcEngineEventHandler handler;
    private final ScheduledExecutorService worker = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "rtc-engine");
        thread.setDaemon(true);
        return thread;
    });
    private String server;
    private String channel;
    private String token;
    private int uid;
    private long joinedAt;
    private boolean video;
    private boolean speakerphone = true;
    private ScheduledFuture<?> polling;
    /** The other members as last seen: uid to their video muted state. */
    private final Map<Integer, Boolean> remotes = new HashMap<>();

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    /**
     * Context and appId are ignored and every call makes a new engine, whereas Agora's SDK keeps a
     * single engine at a time.
     */
    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        return new RtcEngine(handler);
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public static TextureView CreateTextureView(Context context) {
        return new TextureView(context);
    }

    /** Takes {"rtc.server": "http://host:port/"}, the relay the channel lives on. */
    public int setParameters(String parameters) {
        try {
            server = new JSONObject(parameters).optString("rtc.server", server);
            return 0;
        } catch (Exception e) {
            return -2;
        }
    }

    public int enableVideo() {
        video = true;
        return 0;
    }

    public int disableVideo() {
        video = false;
        return 0;
    }

    public int enableAudio() {
        return 0;
    }

    /**
     * Only the flag changes here; Agora's engine also moves the call's audio between speaker and
     * earpiece.
     */
    public int setEnableSpeakerphone(boolean enabled) {
        speakerphone = enabled;
        return 0;
    }

    public boolean isSpeakerphoneEnabled() {
        return speakerphone;
    }

    /**
     * The canvas is ignored and nothing is drawn, whereas Agora's engine binds the remote user's
     * video to the canvas's view.
     */
    public int setupRemoteVideo(VideoCanvas canvas) {
        return 0;
    }

    /**
     * The source is ignored and never started; Agora's engine starts it and takes its frames.
     */
    public boolean setVideoSource(IVideoSource source) {
        return true;
    }

    public synchronized int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        if (channel != null) return -17;
        if (server == null || channelName == null || channelName.isEmpty()) return -2;
        channel = channelName;
        this.token = token;
        uid = optionalUid;
        joinedAt = System.currentTimeMillis();
        worker.execute(() -> {
            try {
                relay("rtc/join", null);
            } catch (Exception e) {
                deliver(() -> handler.onError(ERR_JOIN_CHANNEL_REJECTED));
                return;
            }
            // optionalUid is reported as given, 0 included, whereas Agora's SDK assigns a uid when
            // 0 is passed and reports that one.
            deliver(() -> handler.onJoinChannelSuccess(channelName, optionalUid, elapsed()));
            deliver(() -> handler.onConnectionStateChanged(CONNECTION_STATE_CONNECTED, 1));
            synchronized (this) {
                if (channelName.equals(channel)) polling = worker.scheduleWithFixedDelay(this::poll, 0, 200, TimeUnit.MILLISECONDS);
            }
        });
        return 0;
    }

    public synchronized int leaveChannel() {
        if (channel == null) return 0;
        if (polling != null) polling.cancel(false);
        polling = null;
        String left = channel;
        channel = null;
        remotes.clear();
        worker.execute(() -> {
            try {
                relay("rtc/leave", Map.of("chName", left));
            } catch (Exception ignored) {
            }
            // An empty RtcStats with every field 0; Agora's carries the call's totals, such as its
            // duration.
            handler.onLeaveChannel(new IRtcEngineEventHandler.RtcStats());
            handler.onConnectionStateChanged(CONNECTION_STATE_DISCONNECTED, 5);
        });
        return 0;
    }

    public int muteLocalVideoStream(boolean muted) {
        return mute("video", muted);
    }

    public int muteLocalAudioStream(boolean muted) {
        return mute("audio", muted);
    }

    private synchronized int mute(String kind, boolean muted) {
        if (channel == null) return 0;
        worker.execute(() -> {
            try {
                relay("rtc/mute", Map.of("kind", kind, "muted", muted ? "1" : "0"));
            } catch (Exception ignored) {
            }
        });
        return 0;
    }

    /**
     * Empty here, so nothing is stopped or released, unlike Agora's destroy, which frees the
     * engine and its resources.
     */
    public static synchronized void destroy() {
    }



    private void poll() {
        JSONArray members;
        try {
            members = new JSONArray(relay("rtc/members", null));
        } catch (Exception e) {
            return;
        }
        Map<Integer, Boolean> now = new LinkedHashMap<>();
        for (int i = 0; i < members.length(); i++) {
            JSONObject member = members.optJSONObject(i);
            if (member.optInt("uid") != uid) now.put(member.optInt("uid"), member.optBoolean("videoMuted"));
        }
        Map<Integer, Boolean> seen;
        synchronized (this) {
            // Left meanwhile: a left channel reports nothing more.
            if (channel == null) return;
            seen = new HashMap<>(remotes);
            remotes.clear();
            remotes.putAll(now);
        }
        for (Map.Entry<Integer, Boolean> member : now.entrySet()) {
            Boolean before = seen.get(member.getKey());
            boolean muted = member.getValue();
            if (before == null) {
                deliver(() -> handler.onUserJoined(member.getKey(), elapsed()));
                if (video && !muted) deliver(() -> handler.onRemoteVideoStateChanged(member.getKey(), REMOTE_VIDEO_STATE_DECODING, 0, elapsed()));
            } else if (before != muted) {
                deliver(() -> handler.onUserMuteVideo(member.getKey(), muted));
                deliver(() -> handler.onRemoteVideoStateChanged(member.getKey(), muted ? REMOTE_VIDEO_STATE_STOPPED : REMOTE_VIDEO_STATE_DECODING,
                        muted ? REASON_REMOTE_MUTED : REASON_REMOTE_UNMUTED, elapsed()));
            }
        }
        for (Integer gone : seen.keySet()) {
            if (!now.containsKey(gone)) deliver(() -> handler.onUserOffline(gone, 0));
        }
    }

    /**
     * Hands one event to the app's handler. An exception there is the handler's: it is logged and
     * stops neither the other events nor the polling (a scheduled task that throws runs no more).
     */
    private void deliver(Runnable event) {
        try {
            event.run();
        } catch (RuntimeException e) {
            Log.e("RtcEngine", "event handler failed", e);
        }
    }

    private int elapsed() {
        return (int) (System.currentTimeMillis() - joinedAt);
    }

    /** One call to the relay for this channel, with its token and uid; the envelope's data as text. */
    private String relay(String path, Map<String, String> extra) throws Exception {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("chName", channel);
        params.put("token", token);
        params.put("uid", String.valueOf(uid));
        if (extra != null) params.putAll(extra);
        StringBuilder url = new StringBuilder(server).append(path).append('?');
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (param.getValue() == null) continue;
            url.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(param.getValue(), "UTF-8")).append('&');
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(10000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
            JSONObject reply = new JSONObject(bytes.toString("UTF-8"));
            if (reply.optInt("code") != 200) throw new IllegalStateException(reply.optString("msg"));
            return String.valueOf(reply.opt("data"));
        } finally {
            connection.disconnect();
        }
    }
}
