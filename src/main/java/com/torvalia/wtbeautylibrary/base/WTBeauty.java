/*
 * Connects an Activity and a WTTextureView to the WTBeautyApiManager engine. initData starts the
 * engine, loads default face values, applies any face values saved locally and installs the camera
 * listener, so it must run before the other methods, which rely on activity and the view. The
 * Activity's onResume, onPause and onDestroy are forwarded here. As a BeautyCallback it turns UI
 * changes to face parameters, filters, styles and stickers into engine or VideoEffectHelper calls.
 * The engine can feed two encode surfaces: a WTMediaRecorder that writes a file, and an
 * ImageReader whose frames are converted to I420 on a background HandlerThread.
 */
package com.torvalia.wtbeautylibrary.base;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.torvalia.wtbeautylibrary.WTBeautyApiManager;
import com.torvalia.wtbeautylibrary.callback.BeautyCallback;
import com.torvalia.wtbeautylibrary.camera.WTCameraController;
import com.torvalia.wtbeautylibrary.camera.WTCameraListener;
import com.torvalia.wtbeautylibrary.media.record.WTMediaRecorder;
import com.torvalia.wtbeautylibrary.media.record.WTMediaRecorderListener;
import com.brivivo.wutasdk.FaceType;
import com.brivivo.wutasdk.RenderCallback;
import com.brivivo.wutasdk.util.Size;
import com.brivivo.wutasdk.view.WTTextureView;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class WTBeauty implements BeautyCallback{

    public static final String TAG = "WTBeauty";
    /**
     * Filled with the engine's default face values in initData and then handed to the dialog
     * fragment.
     */
    private final Map<FaceType, Integer> mFaceValues = new HashMap<FaceType, Integer>();

    private Activity activity;
    private WTTextureView mWTTextureView;
    private BeautyDialogFragment mBeautyDialogFragment;
    /**
     * Created by startRecordFile. While it is non-null, each finished render frame also notifies
     * its video encoder.
     */
    private WTMediaRecorder mMediaRecord;

    /**
     * Order matters here: the engine is started before its face values are reset and read. The
     * dialog's own map is filled with defaults before it receives mFaceValues. Values saved
     * locally are then pushed to the engine, so they override the defaults.
     */
    public void initData(Activity activity, WTTextureView wtTextureView, BeautyDialogFragment beautyDialogFragment) {
        this.activity = activity;
        this.mWTTextureView = wtTextureView;
        this.mBeautyDialogFragment = beautyDialogFragment;

        mWTTextureView.setVisibility(View.VISIBLE);

        WTBeautyApiManager.setDebug(true);
        WTBeautyApiManager.start(activity);

        WTBeautyApiManager.resetFaceValues();
        WTBeautyApiManager.getFaceArgDefaultValues(mFaceValues);
        if(mBeautyDialogFragment != null){
            WTBeautyApiManager.getFaceArgDefaultValues(mBeautyDialogFragment.getFaceValues());
            mBeautyDialogFragment.setFaceValues(mFaceValues);

            Map<FaceType, Integer> faceTypeIntegerMap = mBeautyDialogFragment.getFaceValuesFromLocal();
            if(faceTypeIntegerMap != null){
                for(Map.Entry<FaceType, Integer> entry : faceTypeIntegerMap.entrySet()){
                    WTBeautyApiManager.setFaceArg(entry.getKey(), entry.getValue());
                }
            }
        }
        //设置渲染背景色
        WTBeautyApiManager.setBackgroundColor(0.5f, 0.0f, 0.0f, 1.0f);

        WTCameraController.getInstance().setCameraListener(mCameraListener);

    }

    @Override
    public void onBeautyChanged(int progress, FaceType faceType) {
        WTBeautyApiManager.setFaceArg(faceType, progress);
    }

    /**
     * Position 0 turns the filter off and ignores progress. Any other position loads a zero-padded
     * LUT asset, so position 7 gives "lut_07.png" and 12 gives "lut_12.png". It then enables the
     * filter and sets its strength from progress.
     */
    @Override
    public void onFilterChanged(int progress, int position) {
        if(position == 0){
            WTBeautyApiManager.setImageStyleEnable(false);
        }else{
            WTBeautyApiManager.setImageStyle("assets://filter_res/imagestyle/lut_" + (position < 10 ? "0" + position : position) + ".png");
            WTBeautyApiManager.setImageStyleEnable(true);
            //设置滤镜强度
            WTBeautyApiManager.setImageStyleAlpha(progress);
        }
    }

    @Override
    public void onStyleChanged(Map<FaceType, Integer> styleValues) {

        // Every entry of the style map is applied, each as one face argument, so a style can
        // change several parameters at once.
        for(Map.Entry<FaceType, Integer> entry : styleValues.entrySet()){
            WTBeautyApiManager.setFaceArg(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public void onStickerChanged(String path) {
        // Sticker handling goes to the VideoEffectHelper singleton rather than to the engine
        // manager.
        VideoEffectHelper.getInstance().setSticker(path);
    }

    @Override
    public void onStickerChanged(int position, String path) {

        VideoEffectHelper.getInstance().setSticker(position, path);
    }

    /**
     * The display view is rebound before the engine resumes. Render FPS is 20 when the host is a
     * BaseWTActivity and 25 otherwise, and it is set before the camera resumes.
     */
    public void onResume() {
        if(mWTTextureView != null){
            WTBeautyApiManager.updateDisplayView(mWTTextureView);
        }
        WTBeautyApiManager.resume(activity);
        WTBeautyApiManager.setRenderFPS(activity instanceof BaseWTActivity ? 20: 25);
        WTBeautyApiManager.resumeCamera();
    }

    public void onPause() {
        WTBeautyApiManager.pause();
        WTBeautyApiManager.closeCamera();
    }

    /**
     * Releases both encode surfaces and stops the reader thread. quitSafely lets messages already
     * queued on it finish first.
     */
    public void onDestroy(){
        if(mRecordOneSurface != null){
            WTBeautyApiManager.unregisterEncodeSurface(mRecordOneSurface);
        }
        if(mMediaRecord != null){
            WTBeautyApiManager.unregisterEncodeSurface(mRecordTwoSurface);
        }
        if(mThread != null){
            mThread.quitSafely();
            mThread = null;
        }
    }

    /**
     * The new height comes from the screen width, not the screen height: a 1080-pixel-wide screen
     * with numerator 4 and denominator 3 gives 1080 * 4 / 3 = 1440 pixels, at full parent width.
     * The LayoutParams class is picked to match the parent's type, and any other parent gets
     * RelativeLayout params.
     */
    public void splitDisplayView(View v, int numerator, int denominator){

        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int height1 = metrics.widthPixels * numerator / denominator;

        ViewParent viewGroup = v.getParent();
        if(viewGroup instanceof FrameLayout){
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height1);
            v.setLayoutParams(layoutParams);
        }else if(viewGroup instanceof LinearLayout){
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height1);
            v.setLayoutParams(layoutParams);
        }else{
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height1);
            v.setLayoutParams(layoutParams);
        }

    }


    public void switchCamera(){

        WTCameraController.getInstance().switchCamera();
    }

    /**
     * Starts the engine preview for each camera that opens. The RenderCallback is how file
     * recording keeps pace with rendering: a frame timestamped with wall-clock milliseconds is
     * sent to the encoder after each rendered surface.
     */
    private WTCameraListener mCameraListener = new WTCameraListener() {

        @Override
        public void onCameraOpened(Camera camera, int cameraId) {

            if(mWTTextureView != null && (activity instanceof BaseWTActivity)){

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });


            }

            WTBeautyApiManager.startPreview(camera, cameraId, new RenderCallback() {

                @Override
                public void onSurfaceRenderFinished() {

                    if(mMediaRecord != null){
                        mMediaRecord.notifyVideoEncoder(System.currentTimeMillis());

                    }
                }
            });
        }

        @Override
        public void onCameraClosed(boolean looping) {

        }

        @Override
        public void onCameraOpenFailed(boolean looping) {


        }
    };

    /**
     * Input surface returned by WTMediaRecorder.start. The engine renders into it while it is
     * registered.
     */
    private Surface mRecordTwoSurface;

    /**
     * The recorder must start before registration because its surface only exists once start
     * returns. Size and registration both use the preview height first and the width second,
     * swapped from the camera's size, so a 1280x720 preview gives a 720x1280 output.
     */
    public void startRecordFile(String outFile) {

        mMediaRecord = new WTMediaRecorder();
        mRecordTwoSurface = mMediaRecord.start(new File(outFile),
                                                new Size(WTCameraController.getInstance().getmPreviewCameraSize().height, WTCameraController.getInstance().getmPreviewCameraSize().width),
                                                0,
                                                new WTMediaRecorderListener() {

            /**
             * 录制成功回调
             * @param recorder 录制器对象
             * @param totalTime 录制总耗时
             */
            @Override
            public void onRecordFinished(WTMediaRecorder recorder, File out, long totalSize, long totalTime) {
                Log.e("startRecordFile", "onRecordFinished times:" + totalTime);

            }

            /**
             * 录制失败回调
             * @param recorder 录制器对象
             * @param code 错误码
             * @param error 错误信息
             */
            @Override
            public void onRecordFailed(WTMediaRecorder recorder, int code, String error) {
                Log.e("startRecordFile", "onRecordFailed:" + error);

            }

            /**
             * 录制器started回调
             * @param recorder 录制器对象
             */
            @Override
            public void onRecordStarted(WTMediaRecorder recorder) {
                Log.e("startRecordFile", "onRecordStarted");

            }
        });

        WTBeautyApiManager.registerEncodeSurface(mRecordTwoSurface,
                WTCameraController.getInstance().getmPreviewCameraSize().height,
                WTCameraController.getInstance().getmPreviewCameraSize().width);
    }

    /**
     * The surface is unregistered before the recorder stops, so the engine no longer targets it
     * while the encoder shuts down. Exceptions are logged and swallowed, and the surface reference
     * is cleared either way.
     */
    public void stopRecordFile() {

        try {
            if(mMediaRecord != null){
                WTBeautyApiManager.unregisterEncodeSurface(mRecordTwoSurface);
                mMediaRecord.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mRecordTwoSurface = null;
    }

    /**
     * Second encode target: an ImageReader that receives engine frames, with its own thread and
     * handler so that image callbacks run off the UI thread.
     */
    private ImageReader mRecorderOne;
    private Surface mRecordOneSurface;
    private HandlerThread mThread;
    private Handler mHandler;

    public void startRecordOne() {

        try {
            // The timestamp in the name makes each recording session's thread name distinct.
            mThread = new HandlerThread("WTVideoRecorder_" + System.currentTimeMillis());
            mThread.start();
            mHandler = new Handler(mThread.getLooper());

            //图像格式 41，最多缓存 1 帧
            mRecorderOne = ImageReader.newInstance(WTCameraController.getInstance().getmPreviewCameraSize().height, WTCameraController.getInstance().getmPreviewCameraSize().width, 41, 1);
            mRecordOneSurface = mRecorderOne.getSurface();

            // Passing mHandler makes each onImageAvailable call run on mThread's looper.
            mRecorderOne.setOnImageAvailableListener(new ImageReader.OnImageAvailableListener() {
                @Override
                public void onImageAvailable(ImageReader imageReader) {

                    display(imageReader);
                }
            }, mHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Registration sits outside the try block, with the same swapped height and width order as
        // startRecordFile.
        WTBeautyApiManager.registerEncodeSurface(mRecordOneSurface,
                WTCameraController.getInstance().getmPreviewCameraSize().height,
                WTCameraController.getInstance().getmPreviewCameraSize().width);

    }

    /**
     * These flags are the gate for the log in display. stopRecordOne restores both to these
     * initial values.
     */
    private boolean onComplete = false;
    private int success = -1;

    /**
     * Called on the reader thread for each frame. acquireNextImage returns null when no image is
     * waiting. Because the reader holds at most one image, the finally block must close each
     * image, or later acquires would fail.
     */
    private void display(ImageReader imageReader) {

        Image image = null;
        try {
            image = imageReader.acquireNextImage();
            if(image == null){
                return;
            }
            Image.Plane[] planes = image.getPlanes();
            final int height = image.getHeight();
            final int width = image.getWidth();
            planes[0].getPixelStride();
            // The row stride is passed on because rows may be padded beyond the width in bytes.
            int rowStride = planes[0].getRowStride();

            // I420 needs a full-size luma plane plus two quarter-size chroma planes: for 720x1280,
            // 921600 + 2 * 230400 = 1382400 bytes.
            byte[] readBackBuffer = new byte[width * height * 3 / 2];

            WTBeautyApiManager.colorToI420(planes[0].getBuffer(), 3, readBackBuffer, rowStride, image.getWidth(), image.getHeight());

            if(activity instanceof BaseWTActivity && success != 0 && !onComplete){
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        try {
                            Log.e("display", "enableExternalCapture success:" + success);
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                });
            }
        }catch (Exception e){
            e.printStackTrace();
        } finally {
            if (image != null) {
                image.close();
            }
        }
    }

    /**
     * Unregisters the surface before closing the reader so the engine stops writing into it. The
     * flags are reset only when a reader existed, and the thread is stopped in every case.
     */
    public void stopRecordOne() {

        try {
            if(mRecorderOne != null){
                WTBeautyApiManager.unregisterEncodeSurface(mRecordOneSurface);
                mRecorderOne.close();
                onComplete = false;
                success = -1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mRecordOneSurface = null;
        if(mThread != null){
            mThread.quitSafely();
            mThread = null;
        }
    }
}
