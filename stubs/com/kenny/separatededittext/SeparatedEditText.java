package com.kenny.separatededittext;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Stand-in for SeparatedEditText (library not served): a code input that reports each change and,
 * once the text reaches its maximum length (android:maxLength, else 6), the completed code. It is
 * drawn as a plain edit text, not as separate boxes.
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
