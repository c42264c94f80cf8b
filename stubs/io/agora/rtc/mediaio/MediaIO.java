/* Stand-in for Agora RTC 3.x's MediaIO (see io.agora.rtc.RtcEngine): the frame formats a video source hands on. */
package io.agora.rtc.mediaio;

public class MediaIO {
    /**
     * TEXTURE_OES alone, whereas Agora's PixelFormat also lists I420, NV21, RGBA and TEXTURE_2D.
     */
    public enum PixelFormat {
        TEXTURE_OES(11);

        private final int value;

        PixelFormat(int value) {
            this.value = value;
        }

        public int intValue() {
            return value;
        }
    }
}
