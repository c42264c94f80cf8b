/*
 * Core driven by EngineProcessor: it receives the facade on start, renders surfaces, queues,
 * processes and retries preview messages, and is released on destroy.
 */
package com.brivivo.wutasdk.render;

import com.brivivo.wutasdk.render.message.PreviewMessage;

public interface EngineCore {

    void setFacade(RenderEngine engine);
    void render(Object surface, int force, int index);
    void queueMessage(PreviewMessage message);
    boolean processMessage(PreviewMessage message);
    void retryMessage(PreviewMessage message);
    void release();

}
