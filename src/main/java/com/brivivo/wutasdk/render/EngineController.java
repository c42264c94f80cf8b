/*
 * Facade that wires the rendering parts together: a processor that points back at this controller,
 * a MainEngine that owns the worker and engine threads, a render driver thread fed by that engine,
 * a view binder, a surface renderer and a separate surface engine. start must run before any
 * rendering. It starts the main engine and the driver, then hands the engine thread to the surface
 * engine and the surface renderer. Messages posted here go to the driver. RenderTask objects are
 * also held in a TaskQueue that the processor advances once per processed message.
 */
package com.brivivo.wutasdk.render;

import android.content.Context;

import com.brivivo.wutasdk.render.message.PreviewMessage;
import com.brivivo.wutasdk.render.message.RenderMessage;
import com.brivivo.wutasdk.task.RenderTask;
import com.brivivo.wutasdk.task.TaskQueue;
import com.brivivo.wutasdk.util.Logger2;
import com.brivivo.wutasdk.view.WTDisplayView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class EngineController implements RenderEngine {

    /**
     * Core supplied by the caller; EngineProcessor reaches it only through getCore.
     */
    private final EngineCore core;
    private final MessageProcessor processor;
    private final MainEngine mainEngine;
    private final RenderDriver renderLoop;
    private final SurfaceBinder viewBinder;
    private final SurfaceRenderEngine renderController;
    private final SurfaceEngine surfaceEngine;
    private final TaskQueue messageBuffer;

    /**
     * Moves to STARTED in start; EngineProcessor later sets RUNNING and DESTROYED through
     * setState.
     */
    private EngineState state;

    public EngineController(EngineCore wtEngine) {
        //默认初始化
        state = EngineState.CREATED;

        // Built first because MainEngine's constructor needs it. The processor only stores this
        // half-built controller and reads the other fields later.
        this.processor = new EngineProcessor(this);

        this.core = wtEngine;
        this.mainEngine = new MainEngine(this.processor);
        this.renderLoop = new RenderDriverThread(this.mainEngine);
        this.viewBinder = new SurfaceBinder(this.mainEngine);
        this.renderController = new SurfaceRenderEngine(this.mainEngine);
        this.surfaceEngine = new SurfaceEngine();
        this.messageBuffer = new TaskQueue(5);

        state = EngineState.CREATED;
    }

    public static EngineCore getCore(EngineController obj) {
        return obj.core;
    }

    public static EngineState setState(EngineController obj, EngineState s) {
        obj.state = s;
        return s;
    }

    //拷贝asset内的文件到指定文件
    public static void copyAsset(Context context, String input, File outFile)  throws IOException {
        // Copies in 1024-byte chunks until read returns 0 or -1. For example, a 2500-byte asset is
        // written as 1024, 1024 and 452 bytes.
        InputStream is = context.getAssets().open(input);
        FileOutputStream fos = new FileOutputStream(outFile);
        byte[] data = new byte[1024];
        int end;
        while ((end = is.read(data)) > 0) {
            fos.write(data, 0, end);
        }
        fos.flush();
        fos.close();
        is.close();
    }

    public static TaskQueue getMessageBuffer(EngineController obj) {
        return obj.messageBuffer;
    }

    public static RenderDriver getRenderLoop(EngineController obj) {
        return obj.renderLoop;
    }

    public static SurfaceRenderEngine getRenderController(EngineController obj) {
        return obj.renderController;
    }


    /*
     * API Implementation
     */
    @Override
    public final synchronized void start() {
        // Allowed from CREATED or DESTROYED. A repeated call while STARTED or RUNNING only logs
        // and returns, and the synchronized method keeps two callers from both passing this check.
        if(state != EngineState.CREATED && state != EngineState.DESTROYED) {
            Logger2.error("WTEngineCtrl", "WTEngine State Incorrect (current state: " + state + ", " +
                    "need state: " + EngineState.CREATED + "), can't start engine");
            return;
        }
        this.mainEngine.start();
        this.renderLoop.start();

        // Runs after both threads are started, so the surface engine and renderer attach to a
        // started engine thread.
        this.surfaceEngine.setThread(this.mainEngine.getEngineThread());
        this.renderController.attachThread(mainEngine.getEngineThread());

        this.state = EngineState.STARTED;
    }

    @Override
    public final void setRenderMode(int mode) {
        this.renderLoop.setRenderMode(mode);
    }

    @Override
    public final void setFrameRate(int width, int height) {
        //第二个参数固定为25
        this.renderLoop.setFrameRate(width, 25);
    }

    @Override
    public final void postMessage(int messageID, boolean overlay) {
        if(overlay) {
            renderLoop.addMessage(new RenderMessage(messageID));
        } else {
            renderLoop.addMessage(new PreviewMessage(messageID));
        }
    }

    @Override
    public final void addMessage(RenderTask task) {
        // Null tasks are ignored. The task is buffered before a preview message carrying its
        // hashCode is posted, so the processor's runNext can find it when that message is
        // processed.
        if(task != null) {
            this.messageBuffer.addTask(task);
            this.postMessage(task.hashCode(), false);
        }
    }

    @Override
    public final void bindView(WTDisplayView view) {
        viewBinder.bindView(view);
    }

    @Override
    public final SurfaceEngine getSurfaceEngine() {
        return surfaceEngine;
    }

    @Override
    public final void removeMessage(RenderTask task) {
        if(task != null) {
            this.messageBuffer.removeTask(task);
        }
    }

    @Override
    public final Renderer getRenderController() {
        return this.renderController;
    }

    /**
     * Order: the driver stops, then mainEngine.destroy blocks this caller for up to 2000 ms while
     * the worker thread tears down, and then the surface engine is released.
     */
    @Override
    public final void destroy() {
        renderLoop.stop();
        mainEngine.destroy();
        surfaceEngine.release();
    }

    @Override
    public final void pause() {
        renderLoop.pause();
    }

    @Override
    public final void resume() {
        renderLoop.resume();
    }

    /**
     * Unlike destroy, only the driver and the view binding are affected; the main engine, its
     * threads and state stay as they are.
     */
    @Override
    public final void stop() {
        renderLoop.stop();
        viewBinder.release();
    }
}
