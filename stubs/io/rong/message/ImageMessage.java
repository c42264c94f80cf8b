/*
 * Stand-in for RongCloud IMLib's ImageMessage (not served by any registry): a picture. The sender
 * knows it by its local file; what travels is the address the receiver loads it from (remoteUri).
 */
package io.rong.message;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag("RC:ImgMsg")
public class ImageMessage extends MessageContent {
    private Uri localPath;
    private Uri localUri;
    private Uri remoteUri;
    private Uri thumUri;

    public ImageMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            remoteUri = parse(json.optString("imageUri", null));
            // The thumbnail is the full picture's address here, where RongCloud sends and decodes
            // a separate small thumbnail.
            thumUri = remoteUri;
        } catch (JSONException e) {
            remoteUri = null;
        }
    }

    private ImageMessage(Uri localUri) {
        this.localUri = localUri;
        this.localPath = localUri;
        this.thumUri = localUri;
    }

    public static ImageMessage obtain(Uri localUri) {
        return new ImageMessage(localUri);
    }

    static Uri parse(String uri) {
        return uri == null ? null : Uri.parse(uri);
    }

    public Uri getLocalPath() {
        return localPath;
    }

    public Uri getLocalUri() {
        return localUri;
    }

    public Uri getRemoteUri() {
        return remoteUri;
    }

    public void setRemoteUri(Uri remoteUri) {
        this.remoteUri = remoteUri;
    }

    public Uri getThumUri() {
        return thumUri;
    }

    @Override
    public byte[] encode() {
        // Only imageUri is encoded, so the local paths and any thumbnail are not sent, unlike
        // RongCloud, which also sends a thumbnail.
        try {
            return new JSONObject().put("imageUri", remoteUri == null ? null : remoteUri.toString())
                    .toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
