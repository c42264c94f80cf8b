package com.kenny.separatededittext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Stand-in for SeparatedEditText (library not served): a code input that reports each change and,
 * once the text reaches its maximum length (android:maxLength, else 6), the completed code. It is
 * drawn as the library draws it: one box a character, side by side, each holding its character.
 */
public class SeparatedEditText extends AppCompatEditText {
    private static final int DEFAULT_MAX_LENGTH = 6;
    private TextChangedListener mTextChangedListener;

    public SeparatedEditText(Context context) {
        this(context, null);
    }

    public SeparatedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getMaxLength() < 0) {
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(DEFAULT_MAX_LENGTH)});
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mTextChangedListener == null) {
                    return;
                }
                mTextChangedListener.textChanged(s);
                if (s.length() == getMaxLength()) {
                    mTextChangedListener.textCompleted(s);
                }
            }
        });
    }

    private int getMaxLength() {
        for (InputFilter filter : getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                return ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        return -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = Math.max(getMaxLength(), 1);
        float gap = 8 * getResources().getDisplayMetrics().density;
        float size = Math.min((getWidth() - gap * (count - 1)) / count, getHeight());
        float left = (getWidth() - size * count - gap * (count - 1)) / 2;
        float top = (getHeight() - size) / 2;
        // This stub always draws each box in this fixed grey, with a fixed gap and corner,
        // whatever the XML sets. The library reads its own attributes for colours, spacing and
        // corners, and for its hollow, solid or underline styles.
        Paint box = new Paint(Paint.ANTI_ALIAS_FLAG);
        box.setColor(0xFFE6E6E6);
        TextPaint text = new TextPaint(getPaint());
        text.setColor(getCurrentTextColor());
        text.setTextAlign(Paint.Align.CENTER);
        // the shown text, so a password input shows its dots
        CharSequence shown = getLayout() != null ? getLayout().getText() : getText();
        for (int i = 0; i < count; i++) {
            RectF r = new RectF(left + i * (size + gap), top, left + i * (size + gap) + size, top + size);
            canvas.drawRoundRect(r, size / 8, size / 8, box);
            if (i < shown.length()) {
                float baseline = r.centerY() - (text.descent() + text.ascent()) / 2;
                canvas.drawText(shown, i, i + 1, r.centerX(), baseline, text);
            }
        }
    }

    public void setTextChangedListener(TextChangedListener listener) {
        mTextChangedListener = listener;
    }

    public void clearText() {
        setText("");
    }

    public interface TextChangedListener {
        void textChanged(CharSequence changeText);

        void textCompleted(CharSequence text);
    }
}
