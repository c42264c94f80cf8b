package com.torvalia.wtbeautylibrary.media;

/**
 * Stand-in for the beauty demo library's MediaHelper (library not served): the encoder bit rate
 * for a video size, frame rate and quality.
 */
public final class MediaHelper {
    public enum Quality {
        LOW(0.1f), MEDIUM(0.15f), HIGH(0.25f);

        public final float bitsPerPixel;

        Quality(float bitsPerPixel) {
            this.bitsPerPixel = bitsPerPixel;
        }
    }

    public static final class Video {
        public static int calcBitRate(int width, int height, int frameRate, Quality quality) {
            return (int) (width * height * frameRate * quality.bitsPerPixel);
        }
    }
}
