package com.brivivo.wutasdk.render;

import com.brivivo.wutasdk.render.impl.PassthroughRenderer;
import com.brivivo.wutasdk.render.impl.SimpleRenderer;

/**
 * Per-surface renderer contract: create or remove an engine for a surface, and post updates with a
 * tick and a ReadyCheck. Two shared instances are exposed as constants.
 */
public interface Renderer {

    SimpleRenderer SIMPLE = new SimpleRenderer();
    PassthroughRenderer PASSTHROUGH = new PassthroughRenderer();

    void removeEngine(Object surface);
    void postUpdate(Object surface, long tick, ReadyCheck checker);
    boolean createEngine(Object surface, int width, int height);
}
