package com.hitomi.tilibrary.style;

import android.widget.FrameLayout;

/** Stand-in for Transferee's IProgressIndicator (library not served): shows that a page's image is loading. */
public interface IProgressIndicator {
    void attach(int position, FrameLayout parent);

    void onStart(int position);

    void onFinish(int position);
}
