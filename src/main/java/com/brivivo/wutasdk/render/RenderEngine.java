/*
 * Contract of the engine that queues RenderTasks, runs the render lifecycle (start, pause, resume,
 * stop, destroy), binds the display view and sets render mode and frame rate. AbstractWTSDK queues
 * watermark tasks on it and builds its SurfaceRenderer over it.
 */
package com.brivivo.wutasdk.render;

import com.brivivo.wutasdk.task.RenderTask;
import com.brivivo.wutasdk.view.WTDisplayView;

public interface RenderEngine {

    void addMessage(RenderTask task);

    void removeMessage(RenderTask event);

    void postMessage(int id, boolean urgent);

    void start();

    void bindView(WTDisplayView view);

    void pause();

    void resume();

    void stop();

    void setRenderMode(int mode);

    void setFrameRate(int mode, int fps);

    void destroy();

    Renderer getRenderController();

    SurfaceEngine getSurfaceEngine();
}
