/*
 * Contract for a driver that feeds PreviewMessages to the render engine either as they arrive or
 * at a fixed frame rate, with start, stop, pause and resume controls.
 */
package com.brivivo.wutasdk.render;

import com.brivivo.wutasdk.render.message.PreviewMessage;

public interface RenderDriver {

    void start();

    void stop();

    void setRenderMode(int mode);

    void setFrameRate(int mode, int fps);

    void addMessage(PreviewMessage msg);

    void resume();

    void pause();
}
