package com.brivivo.wutasdk.view;

/**
 * Stand-in for the WuTa beauty SDK's WTDisplayView (SDK not served): a view that shows the
 * SDK's output and reports its surface to the given callback.
 */
public interface WTDisplayView {
    void setSurfaceCallback(SurfaceCallback callback);
}
