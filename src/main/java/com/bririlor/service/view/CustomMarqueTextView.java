/*
 * A single-line text view that scrolls its text as a marquee without end. Android runs a marquee
 * only for a focused or selected view, so isFocused() always returns true to keep the text
 * scrolling without real focus. Each constructor applies the same setup.
 */
package com.bririlor.service.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomMarqueTextView extends AppCompatTextView {

    //必须加参数的构造方法，否则layout控件报错
    public CustomMarqueTextView(Context context) {
        super(context);
        setupMarquee();
    }
    public CustomMarqueTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupMarquee();
    }

    public CustomMarqueTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupMarquee();
    }

    public final void setupMarquee() {
        this.setSingleLine();
        this.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 means the marquee repeats without limit.
        setMarqueeRepeatLimit(-1);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
