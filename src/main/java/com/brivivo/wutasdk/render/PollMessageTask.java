/*
 * Worker-thread Runnable that takes the oldest pending render message under the deque lock and
 * dispatches it after releasing that lock; an empty deque does nothing.
 */
package com.brivivo.wutasdk.render;

import com.brivivo.wutasdk.render.message.PreviewMessage;

public final class PollMessageTask implements Runnable
{
    private MainEngine engine;

    public PollMessageTask(MainEngine engine) {
        this.engine = engine;
    }

    @Override
    public final void run() {
        PreviewMessage message;
        synchronized (MainEngine.getMessageQueue(engine)) {
            message = (PreviewMessage) MainEngine.getMessageQueue(engine).poll();
        }

        if(message != null) {
            MainEngine.dispatch(engine, message, true);
        }

    }
}
