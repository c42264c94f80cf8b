/*
 * A RelativeLayout that inflates a card holding a texture view, container, mask, tag label and
 * close icon, and records which stream and user it shows and whether it publishes or plays.
 * setFree clears that state and hides the view, and isFree reports an empty stream ID. setBigView
 * switches between filling the parent and a small window, which the user can drag around the
 * screen while it is small. Short presses are turned into click callbacks.
 */
package com.torvalia.wtbeautylibrary.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.torvalia.wtbeautylibrary.R;
import com.torvalia.wtbeautylibrary.utils.OtherUtils;
import com.brivivo.wutasdk.view.WTTextureView;

public class ViewLive extends RelativeLayout {

    public interface CloseVideoListener {
        void onCloseVideo();
    }

    //当前view上播放的streamID。正在播放为非空，空闲为空
    private String mStreamID;
    //推流View
    private boolean mIsPublishView;
    private FrameLayout mContainer;
    private WTTextureView mTextureView;
    //播放View =》默认不是播放View
    private boolean mIsPlayView = false;
    //当前view上播放的uid
    private String mUid;

    //是否可以触摸拖动
    private boolean canTouch = true;
    //是否单独放大
    private boolean isBigView;

    /**
     * canMove gates only dragging, while canTouch and isBigView gate all touch handling.
     */
    private boolean canMove = true;
    /**
     * Set on ACTION_UP when the press lasted at most 100 ms, and cleared on ACTION_DOWN.
     */
    private boolean isClick;
    /**
     * Touch point inside the view at ACTION_DOWN, subtracted from raw screen coordinates so the
     * view keeps its offset under the finger.
     */
    private float mTouchStartX;
    private float mTouchStartY;
    /**
     * Screen metrics are read once when the view is built, so they don't follow a later rotation
     * or resize.
     */
    private int statusBarHeight = OtherUtils.getStatusBarHeight(getContext());
    private int screenWidth = OtherUtils.getScreenWidth(getContext());
    private int screenHeight = OtherUtils.getScreenHeight(getContext());
    private long startTime;

    private TextView mTvTag;
    private ImageView mask;
    private CardView mCardView;
    private View mIvCloseVideo;
    private CloseVideoListener closeVideoListener;

    /**
     * Created from code, the view starts as big, while the XML constructors default isBigView to
     * false. Either way only the flag is set, and no layout is applied until setBigView.
     */
    public ViewLive(Context context) {
        super(context);
        initViews(context, true);
    }

    public ViewLive(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewLive(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ViewLive, defStyleAttr, 0);
        boolean isBigView = typedArray.getBoolean(R.styleable.ViewLive_isBigView, false);
        typedArray.recycle();
        initViews(context, isBigView);
    }

    private void initViews(Context context, boolean isBigView) {
        this.isBigView = isBigView;

        // Inflating with this as root attaches the layout's views as children and returns this
        // view, so the lookups below search those children.
        View view = LayoutInflater.from(context).inflate(R.layout.view_live, this);

        //卡片圆角view
        mCardView = view.findViewById(R.id.cardView);
        mTextureView = view.findViewById(R.id.textureView);
        mContainer = view.findViewById(R.id.fl_container);
        mask = view.findViewById(R.id.mask);

        //标记当前是谁播放的
        mTvTag = view.findViewById(R.id.tv_tag);

        mIvCloseVideo = view.findViewById(R.id.iv_close_video);
        // A click with no listener set does nothing.
        mIvCloseVideo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(closeVideoListener != null){
                    closeVideoListener.onCloseVideo();
                }
            }
        });
    }

    public void showCloseVideoIcon(){
        if(mIvCloseVideo != null){
            mIvCloseVideo.setVisibility(View.VISIBLE);
        }
    }

    public void hideCloseVideoIcon(){
        if(mIvCloseVideo != null){
            mIvCloseVideo.setVisibility(View.GONE);
        }
    }

    /**
     * 小窗口的情况下设置：宽为屏幕宽度的1/4，高按 width / height 的比例计算，
     * 在RelativeLayout中靠右下角
     */
    private void winDisplayView(View view, int width, int height) {
        // With no WindowManager, the layout is left unchanged.
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        if(wm == null){
            return;
        }
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // Integer division: setBigView passes 16 and 9, so on a 1080-pixel-wide display finalWidth
        // is 270 and finalHeight is 16 * 270 / 9 = 480, a portrait window.
        int finalWidth = outMetrics.widthPixels / 4;
        int finalHeight = width * finalWidth / height;
        ViewGroup.LayoutParams layoutParams;
        ViewParent parent = view.getParent();
        // The LayoutParams class must match the parent's type. Subclasses of these layouts match
        // too, and any other parent gets plain ViewGroup params.
        if (parent instanceof android.widget.FrameLayout) {
            layoutParams = new android.widget.FrameLayout.LayoutParams(finalWidth, finalHeight);
            view.setLayoutParams(layoutParams);
        }else if (parent instanceof LinearLayout) {
            layoutParams = new LinearLayout.LayoutParams(finalWidth, finalHeight);
            view.setLayoutParams(layoutParams);
        }else if (parent instanceof RelativeLayout) {
            // Margins keep the window 10 dp from the right edge and 127 dp from the bottom; other
            // parent types get no anchoring rules.
            layoutParams = new RelativeLayout.LayoutParams(finalWidth, finalHeight);
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            ((RelativeLayout.LayoutParams) layoutParams).setMargins(0, 0,
                    OtherUtils.dpToPx(10), OtherUtils.dpToPx(127));
            view.setLayoutParams(layoutParams);
        }else {
            layoutParams = new ViewGroup.LayoutParams(finalWidth, finalHeight);
            view.setLayoutParams(layoutParams);
        }
    }

    public CardView getCardView() {
        return mCardView;
    }

    public FrameLayout getContainer() {
        return mContainer;
    }

    public ImageView getMask() {
        return mask;
    }

    //===================================================================================================================
    //================================================ get set方法区 =====================================================
    //===================================================================================================================

    //获取streamID
    public String getStreamID() {
        return mStreamID;
    }

    //获取当前TextureView的对象
    public TextureView getTextureView() {
        return mTextureView;
    }

    //获取uid
    public String getUid() {
        return mUid;
    }

    //判断当前view是否被占用 true: 空闲
    public boolean isFree() {
        // A null or empty stream ID counts as free.
        return TextUtils.isEmpty(mStreamID);
    }

    //是不是播放用的view true: 是, false: 不是
    public boolean isPlayView() {
        return mIsPlayView;
    }

    //是不是推流用的view true: 是, false: 不是
    public boolean isPublishView() {
        return mIsPublishView;
    }

    //释放view
    public void setFree() {
        // INVISIBLE keeps the view's space in the layout.
        setVisibility(INVISIBLE);
        this.mUid = null;
        this.mStreamID = null;
        this.mIsPublishView = false;
        this.mIsPlayView = false;
    }

    //设置是不是推流用的View
    public void setPublishView(boolean publishView) {
        this.mIsPublishView = publishView;
    }

    //设置用户id
    public void setUid(String uid) {
        this.mUid = uid;
    }

    //设置streamID
    public void setStreamID(String streamID) {
        this.mStreamID = streamID;
    }

    //设置是不是播放用的View
    public void setPlayView(boolean playView) {
        mIsPlayView = playView;
    }

    //设置标记文字
    public void setTag(String uid){
        // Overloads View.setTag(Object); a String argument resolves here and sets the label text
        // instead of the view's tag object.
        if(mTvTag != null) {
            mTvTag.setText(uid);
        }
    }

    //========================== 分屏时，外部调用，拖拽view的方法 ================
    //是不是大窗口
    public boolean isBigView() {
        return isBigView;
    }

    //设置大窗口或者小窗口 false是小窗口 true是大窗口
    public void setBigView(boolean bigView) {
        isBigView = bigView;
        if (bigView) {
            // Dragging moves the view with setX/setY, which set its translation; resetting the
            // translation puts the full-size view back at its layout position.
            setTranslationX(0);
            setTranslationY(0);
            splitDisplayView(this);
        } else {
            winDisplayView(this, 16, 9);
            bringToFront();
        }
    }

    //设置当前view是否可以拖动换位置
    public void setCanMove(boolean canMove) {
        this.canMove = canMove;
    }

    //设置view是否可以触摸
    public void setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets touches pass on while touching is disabled or the view is full
        // size.
        if (!canTouch) return false;
        if (isBigView)
            return false;

        float xInScreen = (int) event.getRawX();
        float yInScreen = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isClick = false;
                // DOWN ends with return true because isClick was just cleared, which keeps this
                // view as the target for the rest of the gesture.
                startTime = System.currentTimeMillis();
                mTouchStartX = event.getX();
                mTouchStartY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!canMove) return false;
                float x = event.getX();
                float y = event.getY();
                //左右和上下的移动距离均大于5像素
                if (Math.abs(mTouchStartX - x) > 5 && Math.abs(mTouchStartY - y) > 5) {
                    float newX = xInScreen - mTouchStartX;
                    newX = newX > 0 ? newX : 0;
                    // For example, a finger at raw x 500 with a touch start of 40 gives x 460,
                    // which is then clamped between 0 and screenWidth minus the view width.
                    newX = newX < (screenWidth - getWidth()) ? newX : (screenWidth - getWidth());
                    setX(newX);
                    float newY = yInScreen - mTouchStartY;
                    // Y is clamped below the status bar and above the screen bottom minus the view
                    // height.
                    newY = newY > statusBarHeight ? newY : statusBarHeight;
                    newY = newY < (screenHeight - getHeight()) ? newY : (screenHeight - getHeight());
                    setY(newY);
                    // A MOVE that moves the view returns early and skips the click check.
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
                long time = System.currentTimeMillis() - startTime;
                // A press of 100 ms or less counts as a click whether or not the finger moved.
                isClick = time <= 100;
                break;
            default:
                break;
        }
        // After a quick UP, the click listener runs and false is returned; every other event that
        // reaches here ends with true.
        if (isClick) {callOnClick(); return false;}
        return true;
    }

    /**
     * 拆分屏幕后铺满父布局
     */
    public void splitDisplayView(View view) {
        ViewGroup.LayoutParams layoutParams;
        ViewParent parent = view.getParent();
        if (parent instanceof android.widget.FrameLayout) {
            layoutParams = new android.widget.FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            view.setLayoutParams(layoutParams);
        }else if (parent instanceof LinearLayout) {
            layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            view.setLayoutParams(layoutParams);
        }else if (parent instanceof RelativeLayout) {
            // The new params drop the bottom-right rules and margins set by the small-window
            // layout.
            layoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            view.setLayoutParams(layoutParams);
        }else {
            layoutParams = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            view.setLayoutParams(layoutParams);
        }
    }

    public void setOnCloseVideoListener(CloseVideoListener closeVideoListener){
        this.closeVideoListener = closeVideoListener;
    }
}
