/*
 * Shows a blurred, darkened copy of a SurfaceView over other content. start() launches a
 * BlurThread that, on Android 8.0 and later, copies the surface into a bitmap with PixelCopy every
 * 150 ms and sends each copy as message 1 to a handler. The handler's callback runs blurBitmap,
 * which shrinks the frame to 9 %, blurs it with RenderScript at radius 25, keeps it in
 * blurredBitmap and invalidates the view. draw paints that bitmap stretched across the view and an
 * overlay colour over it. stop() sets the shared stopped flag, interrupts the thread, frees the
 * RenderScript objects and bitmaps and hides the view; it runs on detach and 30 seconds after each
 * start().
 */
package com.bririlor.live.ui.view;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.AttributeSet;
import android.util.Log;
import android.view.PixelCopy;
import android.view.SurfaceView;
import android.view.View;

public class GlassBlurView extends View {
    public static final String TAG = GlassBlurView.class.getSimpleName();
    public RenderScript renderScript = null;
    public ScriptIntrinsicBlur blurScript = null;
    public Allocation inputAllocation = null;
    public Allocation outputAllocation = null;
    public Bitmap scaledBitmap = null;
    public Bitmap blurredBitmap = null;
    /**
     * ARGB translucent black painted over the blurred frame.
     */
    public int overlayColor = 0x8c000000;
    public BlurThread blurThread = null;
    /**
     * Read by the capture loop and by the PixelCopy callback to decide whether to keep working.
     */
    public boolean stopped = false;
    public Paint paint;
    /**
     * Reused on every draw; only right and bottom are ever set, so left and top stay 0.
     */
    public final Rect srcRect = new Rect();
    public final Rect dstRect = new Rect();

    public GlassBlurView(Context context) {
        super(context);
    }

    public GlassBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void draw(Canvas canvas) {
        // The blurred frame is painted first, so the view's own drawing from super.draw lands on
        // top of it.
        drawBlurred(canvas, blurredBitmap, overlayColor);
        super.draw(canvas);
    }

    //从窗口 分离此View的时候调用
    @Override
    public void onDetachedFromWindow() {
        Log.d(TAG, " onDetachedFromWindow -> start");
        //停止线程
        stop();
        super.onDetachedFromWindow();
    }
    public Runnable autoStopTask = new Runnable() {
        @Override
        public void run() {
            stop();
        }
    };
    public void start(Application application, SurfaceView surfaceView) {
        paint = new Paint();
        // A new Paint is needed because release() nulls paint.
        stopped = false;

        blurThread = new BlurThread(application, surfaceView);
        blurThread.setName("GlassBlurViewThread");
        blurThread.start();

        setVisibility(VISIBLE);
        // Removing the pending task first means each call to start() restarts the 30 second timer.
        removeCallbacks(autoStopTask);
        postDelayed(autoStopTask, 30000);
    }

    public void stop() {
        if (!stopped) {
            // stopped is set before the interrupt, so the loop woken from its sleep sees the flag
            // and exits.
            stopped = true;
        }

        if (blurThread != null) {
            blurThread.interrupt();
            blurThread = null;
        }
        release();
        setVisibility(GONE);
    }

    public final void blurBitmap(Context context, Bitmap bitmap, int radius) {
        // The previous frame's objects are released here, so each frame builds the RenderScript
        // objects again while the last blurred frame stays drawable until then.
        Paint overlayPaint = paint;
        // release() also nulls paint, so it is kept in a local and restored, which keeps the
        // overlay drawn.
        release();
        paint = overlayPaint;
        // release() has just nulled renderScript, so this branch runs for every frame.
        if (renderScript == null) {
            try {
                renderScript = RenderScript.create(context);
                blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            } catch (RSRuntimeException e) {
                // This release() clears paint as well, so nothing is drawn until a later frame
                // blurs successfully.
                release();
                return;
            }

            // the smaller the scale, the more details are lost due to scaling
            double SCALE = 0.09;

            // The frame is shrunk before blurring; at 0.09 a 1080 x 1920 frame becomes 97 x 173.
            scaledBitmap = Bitmap.createScaledBitmap(bitmap,
                    (int) Math.round(bitmap.getWidth() * SCALE),
                    (int) Math.round(bitmap.getHeight() * SCALE), false);
            // The copy serves only as an output buffer of the same size and config as the scaled
            // input.
            blurredBitmap = Bitmap.createBitmap(scaledBitmap);
            // ScriptIntrinsicBlur accepts radii above 0 up to 25, and the handler always passes
            // 25.
            blurScript.setRadius(radius);

            inputAllocation = Allocation.createFromBitmap(renderScript, scaledBitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
            outputAllocation = Allocation.createTyped(renderScript, inputAllocation.getType());

            inputAllocation.copyFrom(scaledBitmap);
            blurScript.setInput(inputAllocation);
            blurScript.forEach(outputAllocation);
            outputAllocation.copyTo(blurredBitmap);
            invalidate();
        }
    }


    public final void drawBlurred(Canvas canvas, Bitmap bitmap, int overlayColor) {
        // The small bitmap is stretched to the full view size, and the upscaling softens it
        // further.
        if (bitmap != null) {
            srcRect.right = bitmap.getWidth();
            srcRect.bottom = bitmap.getHeight();
            dstRect.right = getWidth();
            dstRect.bottom = getHeight();

            canvas.drawBitmap(bitmap, srcRect, dstRect, null);
        }
        // dstRect keeps the size from the last drawn bitmap; before any frame has been drawn it is
        // empty, so the overlay covers nothing.
        if (paint != null){
            paint.setColor(overlayColor);
            canvas.drawRect(dstRect, paint);
        }
    }

    /**
     * Every field is null-checked and then cleared, so calling this repeatedly is harmless.
     */
    public final void release() {
        if (scaledBitmap != null) {
            scaledBitmap.recycle();
            scaledBitmap = null;
        }
        if (blurredBitmap != null) {
            blurredBitmap.recycle();
            blurredBitmap = null;
        }
        if (inputAllocation != null) {
            inputAllocation.destroy();
            inputAllocation = null;
        }
        if (outputAllocation != null) {
            outputAllocation.destroy();
            outputAllocation = null;
        }
        if (blurScript != null) {
            blurScript.destroy();
            blurScript = null;
        }
        if (renderScript != null) {
            renderScript.destroy();
            renderScript = null;
        }
        if (paint != null) {
            paint = null;
        }
    }
    public class BlurThread extends Thread {

        public Application application;
        public Handler handler;
        public SurfaceView surfaceView;
        /**
         * Created once, at the surface's size on the first pass, and reused for every copy; each
         * message carries this same bitmap object.
         */
        public Bitmap frameBitmap;


        public Handler.Callback callback = new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                if (message != null ){
                    switch(message.what) {
                        case 1:
                            runBlur(getOuterView(), application, (Bitmap) message.obj, 25);
                            break;
                        default:

                            break;
                    }
                }

                return true;
            }
        };

        public BlurThread(Application application, SurfaceView surfaceView) {
            // Handler(Callback) binds to the looper of the thread constructing BlurThread, the one
            // calling start(), so blurring and PixelCopy results are handled there and not on
            // BlurThread.
            handler = new Handler(callback);
            this.application = application;
            this.surfaceView = surfaceView;
        }

        public final void enqueueMessage(int messageId, Object messageObj){
            Message message = Message.obtain();
            message.obj = messageObj;
            message.what = messageId;
            handler.sendMessage(message);
        }

        final GlassBlurView getOuterView() {
            return GlassBlurView.this;
        }

        public void run() {
            try {
                // An interrupt from stop() cuts the sleep short; the exception is printed and the
                // loop checks stopped again.
                while (!isStopped(GlassBlurView.this)) {
                    Log.d("blurtrace", "开启了线程1 + isInterrupted = " + this.isInterrupted());
                    if (frameBitmap == null) {
                        // If the surface has zero width or height, createBitmap throws, the outer
                        // catch swallows it and the thread ends without capturing.
                        frameBitmap = Bitmap.createBitmap(surfaceView.getWidth(), surfaceView.getHeight(),
                                Bitmap.Config.ARGB_8888);
                    }
                    Rect frameRect = new Rect(0, 0, surfaceView.getWidth(), surfaceView.getHeight());
                    // Below Android 8.0 nothing is captured and the loop only sleeps.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                        PixelCopy.request(surfaceView, frameRect, frameBitmap,  new PixelCopy.OnPixelCopyFinishedListener() {

                            @Override
                            public void onPixelCopyFinished(int copyResult) {
                                // stopped is checked again because the copy can finish after
                                // stop() has run.
                                if (copyResult == PixelCopy.SUCCESS && !isStopped(GlassBlurView.this)) {
                                    enqueueMessage(1, frameBitmap);
                                } else {
                                    Log.d(tag(), "request scapy mapview failed");
                                }
                            }
                        }, handler);
                    }

                    try {
                        // sleep is static, so this pauses the current thread for 150 ms between
                        // capture requests.
                        getBlurThread(GlassBlurView.this).sleep(150);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                frameBitmap.recycle();
                // Pending blur messages are dropped so nothing uses frameBitmap after it has been
                // recycled.
                handler.removeCallbacksAndMessages(null);
                frameBitmap = null;
                handler = null;
            } catch (Exception e) {

            }
        }
    }

    public static void runBlur(GlassBlurView inst, Context context, Bitmap bitmap, int radius) {
        inst.blurBitmap(context, bitmap, radius);
    }

    public static boolean isStopped(GlassBlurView inst) {
        return inst.stopped;
    }

    public static String tag() {
        return TAG;
    }

    public static BlurThread getBlurThread(GlassBlurView inst) {
        return inst.blurThread;
    }

}
