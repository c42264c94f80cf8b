/*
 * Shows a small floating window that plays a remote participant's video on top of other apps and
 * can be dragged or tapped. onCreate calls showFloatView, which inflates the layout and adds it to
 * the WindowManager at the top-right corner. onBind then reads the remote uid from the intent and
 * calls setupVideoView, which depends on floatView already existing; it places an Agora texture
 * view bound to that uid in the container and rounds its corners. Touches on the container go to
 * onTouch, which moves the window by editing layoutParams, and a tap without movement opens
 * VideoActivity. onDestroy removes the window.
 */
package com.bririlor.live.ui.onetoone;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.bririlor.live.R;
import com.bririlor.service.core.LiveCore;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.BarUtils;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

public class FloatWindowService extends Service implements View.OnTouchListener{
    public LayoutInflater inflater;
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;
    public View floatView;
    /**
     * Filled from the "mRemoteUid" extra in onBind; it is 0 when the extra is absent.
     */
    public int remoteUid;

    /**
     * Create the LayoutParams for the floating window.
     */
    public final WindowManager.LayoutParams createLayoutParams() {
        // Also assigns the field, so the returned object and layoutParams are the same instance.
        layoutParams = new WindowManager.LayoutParams();
        // TYPE_APPLICATION_OVERLAY is used on Android 8.0 and later, TYPE_PHONE before that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        // FLAG_NOT_FOCUSABLE keeps key input with the app underneath, and FLAG_NOT_TOUCH_MODAL
        // lets touches outside the window reach the windows behind it.
        layoutParams.flags =
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        // The window has a fixed size of 150 x 220 dp, converted to pixels for this device.
        layoutParams.width = SizeUtils.dp2px(150.0f);
        layoutParams.height = SizeUtils.dp2px(220.0f);
        return layoutParams;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        int action = event.getAction();

        switch (action){

            case MotionEvent.ACTION_DOWN:
                //获取到手指按下时的横坐标和纵坐标
                moved = false;
                lastRawX = (int)event.getRawX();
                lastRawY = (int)event.getRawY();
                downX = (int) event.getRawX();
                downY = (int) event.getRawY();
                break;


            case MotionEvent.ACTION_MOVE:
                //获取到手指移动后的横纵坐标
                rawX = (int) event.getRawX();
                rawY = (int) event.getRawY();

                // With RIGHT|TOP gravity, x is an offset from the right edge, so the x change is
                // inverted while y is not; moving the finger from rawX 500 to 520 adds -20 to x
                // and shifts the window 20 px to the right.
                layoutParams.x += lastRawX - rawX;
                layoutParams.y += rawY - lastRawY;

                //更新悬浮窗位置
                if (floatView != null)
                    windowManager.updateViewLayout(floatView, layoutParams);

                //刷新手指最后一次移动后的横纵坐标
                lastRawX = rawX;
                lastRawY = rawY;
                break;

            case MotionEvent.ACTION_UP:
                //如果up事件和down事件之间移动距离太少，则很可能是点击事件
                upX = (int) event.getRawX();
                upY = (int) event.getRawY();
                // Uses screen coordinates, so movement is seen even though the window follows the
                // finger.
                int slopX = Math.abs(downX - upX);
                int slopY = Math.abs(downY - upY);
                // A drift of even 1 px counts as a drag. On ACTION_DOWN moved is reset and false
                // is returned, so the container still sees the press; after a drag ACTION_UP
                // returns true, consuming the event so the click listener does not open
                // VideoActivity.
                if (slopX >= 1 || slopY >= 1) {
                    moved = true;
                }
                break;
        }

        return moved;
    }
    /**
     * moved carries the drag result from one touch event to the next within a gesture.
     */
    public boolean moved = false;

    public final void showFloatView() {
        //获取系统服务WindowManager并强转
        windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        layoutParams = createLayoutParams();
        // Because gravity is RIGHT|TOP, x=10 sits 10 px in from the right edge and y sits 100 px
        // below the status bar.
        layoutParams.gravity = Gravity.RIGHT | Gravity.TOP;
        layoutParams.x = 10;
        layoutParams.y = 100 + BarUtils.getStatusBarHeight();
        inflater = LayoutInflater.from(getApplicationContext());
        //将自定义布局文件渲染为View
        floatView = inflater.inflate(R.layout.dlg_floatview, null);

        windowManager.addView(floatView, layoutParams);

    }
    @Override
    public IBinder onBind(Intent intent) {

        // onBind relies on onCreate having already created floatView, since setupVideoView looks
        // up the container inside it.
        remoteUid = intent.getIntExtra("mRemoteUid",0);
        setupVideoView();
        return new LocalBinder();
    }

    /**
     * Raw screen coordinates of the current gesture, shared between the onTouch cases.
     */
    public int downX;
    public int downY;
    public int upX;
    public int upY;
    public int rawX;
    public int rawY;
    public int lastRawX;
    public int lastRawY;
    @Override
    public void onCreate() {
        super.onCreate();
        showFloatView();
    }

    public class LocalBinder extends Binder {
        public FloatWindowService getService() {
            return FloatWindowService.this;
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (floatView != null) {
            // floatView is cleared after removal so the window is never removed twice.
            windowManager.removeView(floatView);
            floatView = null;
        }
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    public final void setupVideoView(){
        FrameLayout container = floatView.findViewById(R.id.trtc_video_view_layout_float);
        // Agora creates the texture view that the remote stream renders into.
        final TextureView renderView = RtcEngine.CreateTextureView(this);
        renderView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                Rect rect = new Rect();
                view.getGlobalVisibleRect(rect);
                // The outline starts at the view's own origin and uses its visible width and
                // height, with corners of 10 dp.
                Rect selfRect = new Rect(0, 0, rect.right - rect.left - 0, rect.bottom - rect.top - 0);
                outline.setRoundRect(selfRect, SizeUtils.dp2px(10));
            }
        });
        renderView.setClipToOutline(true);
        LiveCore.INSTANCE.getRtcEngine().setupRemoteVideo(new VideoCanvas(renderView, VideoCanvas.RENDER_MODE_HIDDEN, remoteUid));
        container.addView(renderView);

        // This listener drives the dragging; the click listener below only fires when onTouch lets
        // ACTION_UP through.
        container.setOnTouchListener(this);
        container.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                Rect rect = new Rect();
                view.getGlobalVisibleRect(rect);
                Rect selfRect = new Rect(0, 0, rect.right - rect.left - 0, rect.bottom - rect.top - 0);
                outline.setRoundRect(selfRect, SizeUtils.dp2px(10));
            }
        });
        container.setClipToOutline(true);
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FloatWindowService.this, VideoActivity.class);
                // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a Service
                // context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
    }
}
