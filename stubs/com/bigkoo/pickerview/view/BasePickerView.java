/*
 * Subclasses call addWheel() once per column in their constructors. show() adds the overlay to the
 * activity's content view without the library's slide-in animation, and isShowing() is whether it
 * has a parent.
 */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;

/**
 * Stand-in for Android-PickerView's BasePickerView (library not served): the caller's layout with
 * a row of wheels (Android NumberPickers) under it, shown at the bottom of the activity over a dim
 * backdrop and removed again by dismiss().
 */
public class BasePickerView {
    protected final Context context;
    protected final View contentView;
    protected final LinearLayout wheelRow;
    private final FrameLayout overlay;
    private final int textSizeSp;
    private final int textColorCenter;
    private final boolean cyclic;

    protected BasePickerView(Context context, int layoutRes, CustomListener customListener, int textSizeSp,
                             Integer textColorCenter, boolean cyclic, boolean outSideCancelable) {
        this.context = context;
        this.textSizeSp = textSizeSp;
        this.textColorCenter = textColorCenter == null ? 0 : textColorCenter;
        this.cyclic = cyclic;
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(0xFFFFFFFF);
        panel.setClickable(true);
        View custom = LayoutInflater.from(context).inflate(layoutRes, panel, false);
        panel.addView(custom);
        wheelRow = new LinearLayout(context);
        wheelRow.setOrientation(LinearLayout.HORIZONTAL);
        panel.addView(wheelRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        contentView = panel;
        overlay = new FrameLayout(context);
        overlay.setBackgroundColor(0x60000000);
        overlay.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (outSideCancelable) {
            overlay.setOnClickListener(v -> dismiss());
        }
        if (customListener != null) {
            customListener.customLayout(custom);
        }
    }

    protected NumberPicker addWheel() {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setWrapSelectorWheel(cyclic);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Text size and centre colour apply only from API 29, where NumberPicker gains these
        // setters; the library styles its wheels on every version.
        if (textSizeSp > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                    context.getResources().getDisplayMetrics()));
        }
        if (textColorCenter != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextColor(textColorCenter);
        }
        wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    public void show() {
        if (isShowing() || !(context instanceof Activity)) {
            return;
        }
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        content.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public boolean isShowing() {
        return overlay.getParent() != null;
    }

    public void dismiss() {
        if (overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }
}
