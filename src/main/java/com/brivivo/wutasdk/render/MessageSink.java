/*
 * Requests that MainEngine accepts from callers and carries out later on its worker thread.
 */
package com.brivivo.wutasdk.render;

import com.brivivo.wutasdk.render.message.PreviewMessage;

public interface MessageSink {
    void enqueueRender(PreviewMessage message, boolean overlay);
    void clearSurface(Object surface);
    void updateSurface(Object surface, int type, int index);
}
