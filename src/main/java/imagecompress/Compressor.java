/*
 * Copies or compresses an image into a target directory off the calling thread and reports the
 * result through a callback. The compress method copies images that are within the size limits and
 * upright, and GIFs, on a new thread. Other images are compressed with Luban on a 32-thread pool,
 * then turned upright according to their EXIF orientation. Every background result comes back as a
 * Handler message, and the handler looks up the callback stored under the fileName, calls it, then
 * removes it.
 */
package imagecompress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Message;
import android.util.Pair;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import top.zibin.luban.Luban;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;

public class Compressor {

    /**
     * Callbacks waiting for a result, keyed by the full fileName given to compress, not the
     * stripped name. The map is static so the static ResultHandler can reach it.
     */
    private static Map<String, Callback> callbacks; // key为文件名
    private ExecutorService executor;
    private ResultHandler handler;

    public interface Callback {
        void onSuccess(File file);
        void onError();
    }

    private Compressor() {
        init();
    }

    private static class InstanceHolder {
        static final Compressor INSTANCE = new Compressor();

        static Compressor getInstance() {
            return INSTANCE;
        }
    }

    public static Compressor getInstance(){
        return InstanceHolder.getInstance();
    }

    private void init(){
        executor = Executors.newFixedThreadPool(32);
        // No Looper is passed, so the handler binds to the Looper of the thread that first calls
        // getInstance, and queued callbacks run on that thread.
        handler = new ResultHandler();
        callbacks = new HashMap<>();
    }

    private static class ResultHandler extends Handler{
        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            // What 200 carries a Pair of fileName and output file; any other value means failure,
            // with the fileName itself as obj. Removing the entry after use means each
            // registration fires at most once.
            if(msg.what == 200){
                @SuppressWarnings("rawtypes")
                Pair pair = (Pair)msg.obj;
                Compressor.Callback cb = callbacks.get(pair.first);
                if(cb != null){
                    cb.onSuccess((File)pair.second);
                }
                callbacks.remove(pair.first);
            } else {
                Compressor.Callback cb = callbacks.get(msg.obj.toString());
                if(cb != null){
                    cb.onError();
                }
                callbacks.remove(msg.obj.toString());
            }

            super.handleMessage(msg);
        }
    }

    /**
     * Keeps the text after the last slash, e.g. "DCIM/a/b.jpg" gives "b.jpg".
     */
    private String getFileName(String path){
        String[] strings = path.split("/");
        return strings[strings.length - 1];
    }

    /**
     * Returns 0 when the tag is missing or reading fails, which callers treat as normal
     * orientation.
     */
    private int readOrientation(String filePath){
        try {
            ExifInterface exif = new ExifInterface(filePath);
            return exif.getAttributeInt(

                    ExifInterface.TAG_ORIENTATION, 0);
        }catch (Exception e){
        }

        return 0;
    }

    /**
     * Decodes only the bounds, so no pixels are loaded. With a limit of 1920x1080, an 800x600
     * image with orientation 6 returns true so that it gets rotated; with orientation 1 it returns
     * false.
     */
    private boolean needsCompression(File file, int maxWidth, int maxHeight){
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int width = options.outWidth;
        int height = options.outHeight;
        int orientation = readOrientation(file.getAbsolutePath());
        return (orientation != 0 && orientation != 1) || width > maxWidth || height > maxHeight;
    }

    /**
     * Orientations 0, 1 and unknown values are copied byte for byte; the others are decoded,
     * transformed by the matrix and re-encoded as JPEG whatever the source format.
     */
    private void rotateAndSave(File file, File targetFile) {
        String path = file.getAbsolutePath();
        int orientation = readOrientation(path);
        Matrix matrix = new Matrix();
        switch (orientation) {
            case 0 /* ExifInterface.ORIENTATION_UNDEFINED */:
            case 1 /* ExifInterface.ORIENTATION_NORMAL */:
                FileUtils.copy(file, targetFile); // 图像正常
                return;
            case 2 /* ExifInterface. ORIENTATION_FLIP_HORIZONTAL */:
                matrix.setScale(-1, 1); // 水平翻转
                break;
            case 3 /* ExifInterface.ORIENTATION_ROTATE_180 */:
                matrix.setRotate(180); // 旋转180度
                break;
            case 4 /* ExifInterface.ORIENTATION_FLIP_VERTICAL */:
                // Rotating 180 then mirroring horizontally amounts to a vertical flip.
                matrix.setRotate(180); // 旋转180度
                matrix.postScale(-1, 1); // 水平翻转
                break;
            case 5 /* ExifInterface. ORIENTATION_TRANSPOSE */:
                matrix.setRotate(90); // 顺时针旋转
                matrix.postScale(-1, 1); // 水平翻转
                break;
            case 6 /* ExifInterface.ORIENTATION_ROTATE_90 */:
                matrix.setRotate(90); // 顺时针旋转
                break;
            case 7 /* ExifInterface. ORIENTATION_TRANSVERSE */:
                matrix.setRotate(-90); // 逆时针旋转
                matrix.postScale(-1, 1); // 水平翻转
                break;
            case 8 /* ExifInterface.ORIENTATION_ROTATE_270 */:
                matrix.setRotate(-90); // 逆时针旋转
                break;
            default:
                FileUtils.copy(file, targetFile); // 图像正常
                return;
        }

        Bitmap bitmap = BitmapFactory.decodeFile(path);
        Bitmap target = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        bitmap.recycle();
        ImageUtils.save(target, targetFile, Bitmap.CompressFormat.JPEG);
    }

    private class CompressTask implements Runnable{
        private String fileName;
        private File sourceFile;
        private File targetDir;
        private Context context;

        CompressTask(Context context, String name, File file, File targetDir) {
            this.context = context;
            this.fileName = name;
            this.sourceFile = file;
            this.targetDir = targetDir;
        }

        public void run() {
            try {
                // Luban writes into targetDir under its own name; if it returns no file, the
                // source file goes on to rotation instead.
                List<File> files = Luban.with(context)
                    .load(sourceFile)
                    .ignoreBy(150)
                    .setTargetDir(targetDir.getAbsolutePath())
                    .get();
                File target = new File(targetDir, getFileName(fileName));
                File resultFile = (files != null && !files.isEmpty())?files.get(0):sourceFile;
                rotateAndSave(resultFile, target);
                // Deletes the intermediate Luban file but never the caller's source file.
                if(!resultFile.getAbsolutePath().equals(sourceFile.getAbsolutePath())){
                    FileUtils.delete(resultFile);
                }
                handler.sendMessage(handler.obtainMessage(200, new Pair<>(fileName, target)));
            } catch (IOException e) {
                handler.sendMessage(handler.obtainMessage(0, fileName));
            }
        }
    }

    public void compress(Context context, String fileName, File file, File targetDir, Point maxSize, Callback cb){
        File target = new File(targetDir, getFileName(fileName)); // 尽量保证文件名相同
        // maxSize.x is the width limit and maxSize.y the height limit.
        if(!needsCompression(file, maxSize.x, maxSize.y) || ImageUtils.getImageType(file) == ImageUtils.ImageType.TYPE_GIF){
            // 无需压缩则直接拷贝
            callbacks.put(fileName, cb);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    FileUtils.copy(file, target);
                    handler.sendMessage(handler.obtainMessage(200, new Pair<>(fileName, target)));
                }
            }).start();
        } else {
            // 需要压缩则压缩后回调结果
            if(FileUtils.isFileExists(target)){
                cb.onSuccess(target);
            } else {
                // 缓存callback，压缩完成后通过handler回调
                callbacks.put(fileName, cb);
                executor.execute(new CompressTask(context, fileName, file, targetDir));
            }
        }
    }
}
