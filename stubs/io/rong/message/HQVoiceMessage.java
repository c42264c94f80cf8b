/*
 * Stand-in for RongCloud IMLib's HQVoiceMessage (not served by any registry): a recorded voice
 * clip and its length in seconds. The sender knows it by its local file; what travels is the
 * address the receiver plays it from (fileUrl).
 */
package io.rong.message;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag("RC:HQVCMsg")
public class HQVoiceMessage extends MessageContent {
    private Uri localPath;
    private Uri fileUrl;
    private int duration;

    public HQVoiceMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            fileUrl = ImageMessage.parse(json.optString("remoteUrl", null));
            duration = json.optInt("duration");
        } catch (JSONException e) {
            fileUrl = null;
        }
    }

    private HQVoiceMessage(Uri localPath, int duration) {
        this.localPath = localPath;
        this.duration = duration;
    }

    public static HQVoiceMessage obtain(Uri localPath, int duration) {
        return new HQVoiceMessage(localPath, duration);
    }

    public Uri getLocalPath() {
        return localPath;
    }

    public Uri getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(Uri fileUrl) {
        this.fileUrl = fileUrl;
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public byte[] encode() {
        try {
            return new JSONObject().put("remoteUrl", fileUrl == null ? null : fileUrl.toString()).put("duration", duration)
                    .toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
