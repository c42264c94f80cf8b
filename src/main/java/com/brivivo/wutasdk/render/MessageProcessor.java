/*
 * Callbacks that MainEngine and its tasks invoke on the worker thread to start, render, process,
 * retry, requeue and destroy.
 */
package com.brivivo.wutasdk.render;

import com.brivivo.wutasdk.render.message.PreviewMessage;

public interface MessageProcessor {
    void start();
    void render(Object surface, int force, int index);
    boolean process(PreviewMessage message);
    void destroy();
    void requeue(PreviewMessage message);
    void retry(PreviewMessage message);
}
