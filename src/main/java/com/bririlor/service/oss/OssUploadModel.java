/*
 * Holds one file's bytes plus the module name and extension used to key its upload. For images, it
 * replaces those bytes with an EXIF-rotated JPEG re-encode. Image compression starts from the
 * constructor, either on a new thread or in place, and sets isCompressSuccess to true when it
 * ends. getSize() reads the current byte length, so it reflects the compressed data only after
 * that point.
 */
package com.bririlor.service.oss;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.FileIOUtils;
import app.bitmap.ByteArrayBitmapDecoder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import common.ExifHelper;

public class OssUploadModel {

    /**
     * Starts as the raw file bytes and is replaced by the JPEG bytes once compression runs; null
     * when no file was found at the path.
     */
    private byte[] fileData;

    private String fileExtension;
    private String filePath;
    private String moduleName;

    /**
     * EXIF orientation read from filePath just before each compression.
     */
    private int imageOrientation;

    /**
     * Cached length; getSize() refreshes it from fileData whenever data exists.
     */
    private long size;
    /**
     * JPEG quality passed to Bitmap.compress, meaningful from 0 to 100.
     */
    private int quality = 70;

    /**
     * True from the start for non-images. The image constructors set it to false until
     * compressImage() finishes.
     */
    private boolean isCompressSuccess = true;
    private boolean isImageFile;

    private OssUploadModel() {

    }

    public OssUploadModel(final String filePath, String extension, String moduleName, boolean isImageFile) {

        this.fileData = fileToBytes(filePath);
        this.filePath = filePath;
        this.fileExtension = extension;
        this.moduleName = moduleName;

        this.isImageFile = isImageFile;
        if (isImageFile) {
            isCompressSuccess = false;
            // From the main thread the decode and re-encode move to a new thread; on any other
            // thread the caller waits for them.
            if (ThreadUtils.isMainThread()) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // 执行压缩
                        startCompress();
                    }
                }).start();
            } else {
                startCompress();
            }
        }
    }

    public OssUploadModel(byte[] fileData, String filePath, String extension, String moduleName, boolean isImageFile) {
        this.fileData = fileData;
        this.filePath = filePath;
        this.fileExtension = extension;
        this.moduleName = moduleName;

        this.isImageFile = isImageFile;
        if (isImageFile) {
            isCompressSuccess = false;
            // This constructor compresses images on a new thread whatever thread calls it.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // 执行压缩
                    startCompress();
                }
            }).start();
        }
    }

    private void compressImage() {

        // With no data it is marked done and nothing changes, so uploads skip or reject this
        // model.
        if (null == getFileData()) {
            isCompressSuccess = true;
            return;
        }
        this.fileData = getFileData();

        if (this.fileData == null) {
            isCompressSuccess = true;
            return;
        }

        if (isImageFile()) {
            // 尝试翻转bitmap
            Bitmap bitmap = ByteArrayBitmapDecoder.INSTANCE.decodeSampled(this.fileData, 0, 0);
            this.fileData = getBitmapByte(bitmap);
        }

        if (null != this.fileData)
            size = this.fileData.length;
        isCompressSuccess = true;
    }

    /**
     * 文件转byte[]
     *
     * @param filePath 文件的绝对路径
     */
    public static byte[] fileToBytes(String filePath) {

        // Returns null for a path with no file. A null path throws from the File constructor.
        File file = new File(filePath);
        if (file.exists()) {
            return FileIOUtils.readFile2BytesByStream(file);
        }
        return null;
    }

    private int getImageOrientation() {
        return imageOrientation;
    }

    private void setImageOrientation(String filePath) {
        imageOrientation = ExifHelper.readOrientation(filePath);
    }

    // 获取压缩图片，转换byte[]
    public byte[] getBitmapByte(Bitmap bitmap) {
        // Returns the current bytes unchanged when there is no bitmap or the stream cannot be
        // flushed. When rotate() gives null, the unrotated bitmap is encoded instead.
        if (bitmap == null)
            return fileData;
        Bitmap rotaBitmap = ExifHelper.rotate(getImageOrientation(), bitmap);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (rotaBitmap != null)
            rotaBitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        else
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        try {
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return fileData;
        } finally {
            try {
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return out.toByteArray();
    }

    /**
     * 获取文件数据
     */
    public byte[] getFileData() {
        return fileData;
    }

    /**
     * 获取扩展名
     */
    public String getFileExtension() {
        return fileExtension;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getModuleName() {
        return moduleName;
    }

    public long getSize() {
        if (null != fileData) {
            size = fileData.length;
        }
        return size;
    }

    public boolean isCompressSuccess() {
        return isCompressSuccess;
    }

    public boolean isImageFile() {
        return isImageFile;
    }

    public void setFileExtension(String fileExtension) {
        this.fileExtension = fileExtension;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }


    // 设置压缩比，默认 70;
    public void setQuality(int quality) {
        // Only compressions started afterwards use it; the constructor may already have compressed
        // at 70.
        this.quality = quality;
    }

    public void startCompress() {
        // Orientation is read first because getBitmapByte() rotates by it. A second call
        // re-encodes the already compressed bytes.
        setImageOrientation(filePath);
        compressImage();
    }

}
