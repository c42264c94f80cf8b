package com.brivivo.wutasdk.render.message;

/**
 * Stand-in for the WuTa beauty SDK's PreviewMessage (SDK not served): a message to the render
 * engine, by code; droppable ones may be skipped when newer ones wait.
 */
public class PreviewMessage {
    public final int code;
    public final int id;
    private boolean handled;

    public PreviewMessage(int code) {
        this.code = code;
        this.id = code;
    }

    public boolean isDroppable() {
        return false;
    }

    public boolean isHandled() {
        return handled;
    }

    public void setHandled(boolean handled) {
        this.handled = handled;
    }
}
