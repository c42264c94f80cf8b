/*
 * Reorders the chroma bytes of a YUV 4:2:0 frame whose chroma arrives as interleaved pairs, to
 * suit a codec color format. setSize fixes the geometry and frameSize, and setColorFormat or
 * setPlanar picks the output layout. swapUv and padding refine the output, then convertFrame reads
 * all these fields. The buffer field is reused both as scratch space and as the output whenever
 * padding is inserted between the luma and chroma data.
 */
package media;

import android.media.MediaCodecInfo;

public class FrameConverter {

    public byte[] buffer;
    public int frameSize = 0;
    public int width = 0;
    public int height = 0;
    public int stride = 0;
    public int sliceHeight = 0;
    public int padding = 0;
    public boolean planar = false;
    public boolean swapUv = false;

    /**
     * Rearranges the chroma of a YUV420 frame for the configured color format.
     * Frames whose size does not match the stride and slice height are returned unchanged.
     */
    public byte[] convertFrame(byte[] frame) {
        // buffer holds a whole frame plus the padding gap. For example, setSize(480, 640) with
        // padding 0 gives 640*3*480/2 = 460800 bytes. It is kept across calls and reallocated only
        // when that size changes.
        if (buffer == null || buffer.length != width * 3 * height / 2 + padding) {
            buffer = new byte[width * 3 * height / 2 + padding];
        }

        if (planar == false) {
            if (width == stride && height == sliceHeight) {
                // semi planar
                if (swapUv == false) {
                    // Swaps each byte pair in the chroma region, from frameSize up to 1.5 *
                    // frameSize, in place. buffer[0] serves as the temporary, so the caller's
                    // array is modified.
                    for (int i = frameSize; i < frameSize + frameSize / 2; i += 2) {
                        buffer[0] = frame[i + 1];
                        frame[i + 1] = frame[i];
                        frame[i] = buffer[0];
                    }
                }

                if (padding > 0) {
                    // Luma goes to the start of buffer and chroma goes padding bytes further on,
                    // leaving a gap of that size between them.
                    System.arraycopy(frame, 0, buffer, 0, frameSize);
                    System.arraycopy(frame, frameSize, buffer, frameSize + padding,
                            frameSize / 2);
                    return buffer;
                }
                return frame;
            }
        } else {
            if (width == stride && height == sliceHeight) {
                // planar
                if (swapUv == false) {
                    int i;
                    // Splits the interleaved chroma into two quarter-frame runs in buffer, with
                    // odd bytes of each pair first and even bytes second; swapUv reverses that
                    // order. With frameSize 307200, each run is 76800 bytes.
                    for (i = 0; i < frameSize / 4; i++) {
                        buffer[i] = frame[frameSize + 2 * i + 1];
                        buffer[frameSize / 4 + i] = frame[frameSize + 2 * i];

                    }
                } else {
                    for (int i = 0; i < frameSize / 4; i++) {
                        buffer[i] = frame[frameSize + 2 * i];
                        buffer[frameSize / 4 + i] = frame[frameSize + 2 * i + 1];
                    }
                }

                if (padding == 0) {
                    System.arraycopy(buffer, 0, frame, frameSize, frameSize / 2);
                    return frame;
                } else {
                    // Chroma must move out of buffer's first frameSize/2 bytes before the luma
                    // copy below overwrites that range.
                    System.arraycopy(buffer, 0, buffer, frameSize + padding, frameSize / 2);
                    System.arraycopy(frame, 0, buffer, 0, frameSize);
                    return buffer;
                }
            }
        }

        // Reached when width or height differs from stride or slice height, for instance after
        // setWidth or setHeight alone.
        return frame;
    }

    public boolean isPlanar() {
        return planar;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isSwapUv() {
        return swapUv;
    }

    public int getPadding() {
        return padding;
    }

    public void setSwapUv(boolean swapUv) {
        this.swapUv = swapUv;
    }

    public void setColorFormat(int colorFormat) {
        switch (colorFormat) {
            // Color formats not listed here leave planar unchanged.
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar:
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedPlanar:
                planar = true;
                break;
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar:
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedSemiPlanar:
            case MediaCodecInfo.CodecCapabilities.COLOR_TI_FormatYUV420PackedSemiPlanar:
                planar = false;
                break;
        }
    }

    public void setPlanar(boolean planar) {
        this.planar = planar;
    }

    /**
     * Takes slice height first, then stride. It sets width and height equal to them, which is the
     * condition convertFrame needs before it does any work.
     */
    public void setSize(int sliceHeight, int stride) {
        this.width = this.stride = stride;
        this.height = this.sliceHeight = sliceHeight;
        frameSize = width * height;
    }

    public void setWidth(int width) {
        // Changes width without touching stride or frameSize.
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

}
