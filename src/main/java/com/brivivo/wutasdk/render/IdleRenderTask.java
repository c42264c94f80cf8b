/*
 * A placeholder message that RenderDriverThread sends on a fixed-rate tick when its queue is
 * empty. It reports itself droppable, the flag the driver uses to throw out stale messages in
 * fixed-rate mode.
 */
package com.brivivo.wutasdk.render;

import com.brivivo.wutasdk.render.message.PreviewMessage;

public final class IdleRenderTask extends PreviewMessage {
    public IdleRenderTask(RenderDriverThread driver, int id) {
        super(-1048375);
    }

    @Override
    public boolean isDroppable() {
        return true;
    }
}
