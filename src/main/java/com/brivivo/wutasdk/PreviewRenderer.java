/*
 * Hands camera frames between a producer thread and the GL draw thread through a pool of frame
 * buffers. onDrawFrame recycles finished buffers, reserves one free buffer as currentFrame and
 * draws the filtered source texture into its render target. onPreviewFrame then claims that
 * reserved buffer, uploads the YUV data as its texture and submits it to the pool. renderPreview
 * takes a ready buffer and passes its texture id and the result of ending its target to the native
 * renderer. currentFrame and renderQueue are shared between the threads and guarded by frameLock.
 */
package com.brivivo.wutasdk;

import android.opengl.GLES20;

import com.brivivo.wutasdk.render.camera.CameraManager;
import com.brivivo.wutasdk.render.camera.FrameBuffer;
import com.brivivo.wutasdk.render.camera.FrameBufferPool;
import com.brivivo.wutasdk.jni.NativeBridge;
import com.brivivo.wutasdk.render.gl.FrameFilter;
import com.brivivo.wutasdk.render.gl.RenderTarget;
import com.brivivo.wutasdk.sticker.FaceParams;
import com.brivivo.wutasdk.util.FPSMeter;

/**
 * 相机渲染入口
 * 多线程状态同步
 */
public final class PreviewRenderer extends AbstractWTSDK implements WTSDKAdaptQN {

    public static final PreviewRenderer instance = new PreviewRenderer();

    private int previewWidth;
    /**
     * Buffer reserved by the draw thread for the next camera frame; while it is null,
     * onPreviewFrame drops every frame.
     */
    private FrameBuffer currentFrame = null;
    private final Object frameLock = new Object();
    //帧缓冲队列
    private FrameBufferPool renderQueue = new FrameBufferPool();
    //加了效果的纹理id
    private int previewTexture = -1;
    private final CameraManager renderer2 = CameraManager.INSTANCE;

    private FrameFilter frameFilter = new FrameFilter();
    private boolean initialized = false;

    private PreviewRenderer() {
    }

    /**
     * 接受从生产线程过来的数据（数据类型：图片帧）
     */
    @Override
    public final void onPreviewFrame(boolean front,
                                     byte[] data,
                                     int cameraOrientation,
                                     int displayOrientation,
                                     int width,
                                     int height,
                                     long timestamp) {
        // The first frame fixes previewWidth and the camera setup; frames with another size or
        // orientation don't change them until onSurfaceDestroyed clears initialized.
        if (!this.initialized) {
            this.initialized = true;
            this.previewWidth = width;
            renderer2.updatePreview(front, cameraOrientation, displayOrientation, width);
            NativeBridge.onPreviewStarted();
        }
        FrameBuffer frame;
        FrameBufferPool pool;
        synchronized (frameLock) {
            frame = currentFrame;
            pool = renderQueue;
            // No buffer is reserved before initialized is set, so the very first camera frame only
            // triggers setup and is then dropped without uploading.
            if (frame == null) {
                return;
            }
            // Clearing the slot gives the buffer to this thread alone, so the draw thread must
            // reserve a new one and two frames never share a buffer.
            currentFrame = null;
        }
        //追踪当前帧数
        FPSMeter.meter("CameraPreview");
        //上传帧数据，得到纹理id
        frame.textureId = NativeBridge.yuvToTexture(data);
        //生产者和消费者共享状态，需加锁
        synchronized (frameLock) {
            // The pool is compared with the one read before the upload; if onSurfaceCreated
            // swapped in a new pool meanwhile, the buffer belongs to the old pool and is not
            // submitted.
            if (renderQueue != null && renderQueue == pool) {
                //把帧数据提交到队列中
                renderQueue.submit(frame);
            }
        }
    }

    /**
     * 消耗线程消化数据并渲染
     */
    @Override
    public final int onDrawFrame(int srcTexture, int height, int width, float[] matrix) {
        synchronized (frameLock) {
            //1，回收结束了的渲染帧数据
            if (renderQueue != null) {
                renderQueue.recycle();
            }
        }
        //2，尚未收到预览帧
        if (!this.initialized) {
            return srcTexture;
        }
        FrameBuffer buffer = null;
        synchronized (frameLock) {
            // Only one buffer is reserved at a time; while the producer hasn't claimed the
            // previous one, no buffer is acquired and no filter pass runs.
            if (currentFrame == null && renderQueue != null) {
                //2.1，申请一个空闲的帧数据
                buffer = renderQueue.acquire();
            }
            if (buffer != null) {
                //2.2，拿出空闲的帧数据用
                currentFrame = buffer;
            }
        }
        //step1 : 加滤镜
        if (buffer != null) {
            RenderTarget target = buffer.target;
            target.setSize(width, height);
            target.begin();
            {
                GLES20.glViewport(0, 0, width, height);
                frameFilter.setTransform(matrix);
                frameFilter.draw(srcTexture);
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            }
            target.end();
        }
        //step2 : native渲染
        return renderPreview();
    }

    private int renderPreview() {
        FrameBuffer nativeFB = null;
        synchronized (frameLock) {
            if (renderQueue != null) {
                //2.3，拿出已经加了滤镜效果的数据
                nativeFB = renderQueue.takeReady();
            }
        }
        if (nativeFB != null) {
            //追踪当前帧数
            FPSMeter.meter("renderPreview");
            //JNI渲染，返回纹理id
            previewTexture = NativeBridge.renderPreview(nativeFB.textureId, nativeFB.target.end(), previewWidth, false, true);
        }
        // If no ready buffer was taken, the last native result is returned again; it stays -1
        // until the first native render.
        return previewTexture;
    }

    @Override
    public final void onSurfaceCreated() {
        //美颜参数
        FaceParams.setFaceArg(FaceType.XIAO_LIAN, 100);
        FaceParams.setFaceArg(FaceType.DA_YAN, 100);
        FaceParams.setFaceArg(FaceType.SHOU_LIAN, 100);
        //先销毁再创建
        onSurfaceDestroyed();
        this.renderQueue = new FrameBufferPool();
        NativeBridge.registerCallback(helper);
    }

    @Override
    public final void onSurfaceDestroyed() {
        this.initialized = false;
        synchronized (frameLock) {
            this.currentFrame = null;
            // The reset runs under frameLock so it can't interleave with submit or acquire on the
            // other thread.
            this.renderQueue.reset();
        }
        this.frameFilter.release();
        helper.release();
        NativeBridge.unregisterCallback(helper);
    }

    @Override
    public final void onSurfaceChanged(int width, int height) {
        NativeBridge.resize(renderEngine.getSurfaceEngine(), null, width, height);
    }
}
