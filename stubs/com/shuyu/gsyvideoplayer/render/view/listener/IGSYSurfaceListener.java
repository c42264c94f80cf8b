package com.shuyu.gsyvideoplayer.render.view.listener;

import android.view.Surface;

/** Stand-in for GSYVideoPlayer's IGSYSurfaceListener (not served): the life of a render view's surface. */
public interface IGSYSurfaceListener {
    void onSurfaceAvailable(Surface surface);

    boolean onSurfaceDestroyed(Surface surface);

    void onSurfaceUpdated(Surface surface);
}
