/* Stand-in for Agora RTC 3.x's IVideoFrameConsumer (see io.agora.rtc.RtcEngine): takes a video source's frames. */
package io.agora.rtc.mediaio;

public interface IVideoFrameConsumer {
    /**
     * Only texture frames; Agora's consumer also takes byte-buffer and byte-array frames.
     */
    void consumeTextureFrame(int textureId, int format, int width, int height, int rotation, long timestamp, float[] matrix);
}
