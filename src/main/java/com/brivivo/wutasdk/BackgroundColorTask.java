/*
 * Render task built by WTSDKImpl.setBackgroundColor and queued on the engine. When apply runs, it
 * passes the four stored colour floats to the native background colour, whatever checkFlags holds.
 */
package com.brivivo.wutasdk;

import com.brivivo.wutasdk.jni.NativeBridge;
import com.brivivo.wutasdk.task.RenderTask;

public final class BackgroundColorTask extends RenderTask {

    private float r;
    private float g;
    private float b;
    private float a;

    public BackgroundColorTask(WTSDKImpl renderer, float r, float g, float b, float a) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.a = a;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final void apply(int checkFlags) {
        NativeBridge.setBackgroundColor(r, g, b, a);
    }
}
