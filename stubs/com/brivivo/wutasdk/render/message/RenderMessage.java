package com.brivivo.wutasdk.render.message;

/**
 * Stand-in for the WuTa beauty SDK's RenderMessage (SDK not served): a message that asks for a
 * frame to be drawn over the preview.
 */
public class RenderMessage extends PreviewMessage {
    public RenderMessage(int code) {
        super(code);
    }
}
