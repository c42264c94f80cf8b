/*
 * Routes MainEngine's processor callbacks to the controller. Each call reaches the core, task
 * queue, driver or renderer through EngineController's static accessors. start and destroy also
 * move the controller's state to RUNNING and DESTROYED.
 */
package com.brivivo.wutasdk.render;

import com.brivivo.wutasdk.render.message.PreviewMessage;
import com.brivivo.wutasdk.util.Logger2;

public final class EngineProcessor implements MessageProcessor {

    private EngineController engine;

    public EngineProcessor(EngineController engineController) {
        engine = engineController;
    }

    @Override
    public final void start() {
        EngineController.getCore(engine).setFacade(engine);
        EngineController.setState(engine, EngineState.RUNNING);
    }

    @Override
    public final void render(Object surface, int w, int h) {
        EngineController.getCore(engine).render(surface, w, h);
    }

    @Override
    public final boolean process(PreviewMessage message) {
        // Order matters: the message is queued on the core, one buffered RenderTask runs, and then
        // the core processes the message. The core's result tells dispatch whether to stop the
        // engine thread.
        EngineController.getCore(engine).queueMessage(message);
        EngineController.getMessageBuffer(engine).runNext();
        return EngineController.getCore(engine).processMessage(message);
    }

    @Override
    public final void destroy() {
        // Runs on the worker thread inside DestroyTask; the core is released before the surface
        // renderer is destroyed.
        EngineController.getCore(engine).release();
        EngineController.getRenderController(engine).destroy();
        EngineController.setState(engine, EngineState.DESTROYED);
    }

    @Override
    public final void requeue(PreviewMessage message) {
        Logger2.warn("Message Not Processed: Retry it: " + message.id);
        // Sends the unhandled message back to the render driver thread.
        EngineController.getRenderLoop(engine).addMessage(message);
    }

    @Override
    public final void retry(PreviewMessage message) {
        EngineController.getCore(engine).retryMessage(message);
    }

}
