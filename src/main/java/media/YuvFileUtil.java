/*
 * Works on raw YUV 4:2:0 byte arrays. rotateYuv90 turns a frame a quarter turn clockwise, moving
 * the interleaved chroma pairs as units; writeBytes saves a slice of bytes to a file path.
 */
package media;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class YuvFileUtil {
    /**
     * 旋转操作
     *
     * @param oldyuv    要处理的 YUV 数据
     * @param w         宽度
     * @param h         高度
     * @return 旋转后的 YUV 数据
     */
    public static byte[] rotateYuv90(byte[] oldyuv, int w, int h) {
        //旋转之后，w和h的大小是交换的
        int len = w * h * 3 / 2;
        byte[] yuv = new byte[len];
        int i = 0;

        //copy y
        for (int x = 0; x < w; x++) {
            // Reading each source column from the bottom row up produces one output row. For w =
            // 4, h = 2, the output starts old[4], old[0], old[5], old[1].
            for (int y = h - 1; y >= 0; y--) {
                yuv[i] = oldyuv[y * w + x];
                i++;
            }
        }
        //u v start index
        int startPos = w * h;
        int startUV = len - 1;
        //columns start number(u v column) two byte unit,
        for (int x = w - 1; x > 0; x = x - 2) {
            for (int y = 0; y < h / 2; y++) {
                //u,v data byte
                yuv[startUV] = oldyuv[y * w + startPos + x];
                startUV--;
                yuv[startUV] = oldyuv[y * w + startPos + (x - 1)];
                startUV--;
            }
        }
        return yuv;
    }

    public static void writeBytes(byte[] data, int offset, int length, String path,
                           boolean append) {

        // 创建FileOutputStream对象
        FileOutputStream outputStream = null;
        try {
            // append chooses between adding to an existing file and replacing it.
            outputStream = new FileOutputStream(path, append);
            outputStream.write(data, offset, length);

        } catch (FileNotFoundException e) {
            // Errors are only printed, so the caller gets no sign that the write failed.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {

            if (outputStream != null) {
                try {
                    outputStream.flush();
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
