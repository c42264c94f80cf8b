/*
 * Captures rendered output into bitmaps. start2 points a renderer at an ImageReader surface, and
 * requestFrame posts a ViewportTask that draws into it. onImageAvailable, on a dedicated handler
 * thread, turns each image into a Bitmap for the listener. After maxFrames bitmaps the capture
 * stops and tears down the reader and the renderer's engine for that surface. The object's monitor
 * guards capturing, the reader and the surface across the caller and handler threads.
 */
package com.brivivo.wutasdk.camera;

import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import com.brivivo.wutasdk.ScreenshotListener;
import com.brivivo.wutasdk.render.Renderer;

public final class ScreenshotCapture implements ImageReader.OnImageAvailableListener {
    /**
     * Number of bitmaps delivered before capture stops; the constructor sets it to 1.
     */
    private final int maxFrames;
    private boolean capturing;
    private int frameCount;
    private Renderer frameRenderer;
    private Handler handler;
    private HandlerThread handlerThread;
    private ImageReader imageReader;
    private ScreenshotListener listener;
    private Surface surface;
    private int width;
    private int height;

    public ScreenshotCapture() {
        this(1);
    }

    private ScreenshotCapture(int maxFrames) {
        this.maxFrames = 1;
        frameCount = 0;
        capturing = false;
    }

    /**
     * Static accessors that ViewportTask uses to size the GL viewport.
     */
    public static int getWidth(ScreenshotCapture capture) {
        return capture.width;
    }

    public static int getHeight(ScreenshotCapture capture) {
        return capture.height;
    }


    private void notifyCaptured(Bitmap bitmap) {
        if (listener != null) {
            listener.onImageCaptured(bitmap);
        }
    }

    /**
     * Posts nothing unless a capture is running with a renderer; the task carries the frame index,
     * and the update carries the current nanoTime.
     */
    public final void requestFrame(int frame) {
        synchronized (this) {
            if (capturing) {
                if (frameRenderer != null) {
                    frameRenderer.postUpdate(surface, System.nanoTime(), new ViewportTask(this, frame));
                }
            }
        }
    }

    public final boolean isCapturing() {
        synchronized (this) {
            return capturing;
        }
    }

    /**
     * Returns false and reports the message to the given listener when the reader or the renderer
     * engine cannot be set up. The stored size, listener and capturing flag change only on
     * success.
     */
    public final boolean start2(Renderer renderer, int width, int height, ScreenshotListener listener) {
        synchronized (this) {
            try {
                // The handler thread is created once and reused by later captures.
                if (this.handlerThread == null) {
                    this.handlerThread = new HandlerThread("WTImageReader_" + String.valueOf(System.currentTimeMillis()));
                    this.handlerThread.start();
                    this.handler = new Handler(this.handlerThread.getLooper());
                }
                frameRenderer = renderer;
                // A reader left from an earlier capture is closed before a new one is made.
                if (imageReader != null) {
                    imageReader.close();
                    imageReader = null;
                }
                // Only one image is buffered, so each acquired image must be closed before the
                // next can be acquired.
                imageReader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 1);
                imageReader.setOnImageAvailableListener(this, handler);
                surface = imageReader.getSurface();
                if (!frameRenderer.createEngine(surface, width, height)) {
                    throw new Exception("ImageCapture update surface failed");
                }
                frameCount = 0;
            } catch (Exception e1) {
                e1.printStackTrace();
                if (imageReader != null) {
                    imageReader.close();
                }
                listener.onCaptureFailed(e1.getMessage());
                return false;
            }
            this.width = width;
            this.height = height;
            capturing = true;
            this.listener = listener;
        }
        return true;
    }

    @Override
    public final void onImageAvailable(ImageReader reader) {
        Image image = null;
        synchronized (this) {
            // Only the acquire runs under the lock; building bitmaps and calling the listener
            // happen outside it.
            if (capturing && this.imageReader != null) {
                try {
                    image = this.imageReader.acquireNextImage();
                } catch (Exception e) {
                    // no image available; handled as null below
                }
            }
        }
        if (image == null) {
            return;
        }
        try {
            Image.Plane[] planes = image.getPlanes();
            // Returning here still closes the image through the finally block.
            if (planes == null || planes.length == 0) {
                return;
            }
            for (Image.Plane plane : planes) {
                if (plane.getBuffer().limit() > 0) {
                    int height = image.getHeight();
                    int width = image.getWidth();
                    // Row padding in pixels: width 720 with rowStride 2944 and pixelStride 4 gives
                    // 736 - 720 = 16, so the bitmap is 736 wide and then cropped to 720.
                    int padding = (plane.getRowStride() / plane.getPixelStride()) - width;
                    Bitmap src = Bitmap.createBitmap(padding + width, height, Bitmap.Config.ARGB_8888);
                    src.copyPixelsFromBuffer(plane.getBuffer());
                    // The padded source is recycled only after the cropped copy has been passed
                    // on.
                    if (padding == 0) {
                        notifyCaptured(src);
                    } else {
                        Bitmap dst = Bitmap.createBitmap(src, 0, 0, image.getWidth(), image.getHeight());
                        notifyCaptured(dst);
                        src.recycle();
                    }
                    frameCount += 1;
                    // Reaching maxFrames ends the capture: the reader closes, the renderer drops
                    // its engine for the surface, and the plane loop stops.
                    if (frameCount >= maxFrames) {
                        synchronized (this) {
                            // Checked again under the lock so teardown runs once.
                            if (capturing) {
                                capturing = false;
                                frameCount = 0;
                                try {
                                    if (this.imageReader != null) {
                                        this.imageReader.close();
                                        this.imageReader = null;
                                    }
                                    if (surface != null) {
                                        frameRenderer.removeEngine(surface);
                                        surface.release();
                                        surface = null;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            image.close();
        }
    }
}
