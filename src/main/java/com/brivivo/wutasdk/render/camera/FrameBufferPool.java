/*
 * Cycles five frame buffers through three queues under one lock: free, ready to consume, and being
 * consumed. A producer takes a buffer with acquire, fills it and hands it to submit. A consumer
 * moves the oldest ready buffer into use with takeReady and returns it with recycle. Buffers held
 * between acquire and submit are in none of the queues.
 */
package com.brivivo.wutasdk.render.camera;

import com.brivivo.wutasdk.util.Logger2;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;

public final class FrameBufferPool {

    private static final int FRAME_POOL_CAPACITY = 5;
    private static final int MIN_AVAILABLE_FRAME_COUNT = 2;

    private final Deque freeBuffers = new ArrayDeque();
    private final Deque readyBuffers = new ArrayDeque();
    private final Deque inUseBuffers = new ArrayDeque();

    public FrameBufferPool(){
        for(int i = 0; i < FRAME_POOL_CAPACITY; i++) {
            freeBuffers.add(new FrameBuffer(i));
        }
    }

    /**
     * While fewer than two frames are ready or in use, a fresh buffer comes from free, or null if
     * free is empty. Otherwise it returns null when fewer than two are ready, and with two or more
     * ready it reuses the oldest ready frame unconsumed. For example, ready 1 with inUse 1 gives
     * null, and ready 2 with inUse 0 returns the older one.
     */
    public final FrameBuffer acquire(){
        synchronized (this) {
            if (inUseBuffers.size() + readyBuffers.size() < MIN_AVAILABLE_FRAME_COUNT) {
                return (FrameBuffer) freeBuffers.poll();
            }
            if (readyBuffers.size() < MIN_AVAILABLE_FRAME_COUNT) {
                return null;
            }
            return (FrameBuffer) readyBuffers.poll();
        }
    }

    public final void submit(FrameBuffer buffer){
        synchronized (this) {
            readyBuffers.add(buffer);
        }
    }

    public final boolean hasReady(){
        synchronized (this) {
            return !readyBuffers.isEmpty();
        }
    }

    public final FrameBuffer takeReady() {
        FrameBuffer buffer = null;
        synchronized (this) {
            buffer = (FrameBuffer) readyBuffers.poll();
            if (buffer != null) {
                inUseBuffers.add(buffer);
            }
            return buffer;
        }
    }

    /**
     * Returns the oldest in-use buffer, so frames must be released in the order takeReady handed
     * them out.
     */
    public final void recycle(){
        synchronized (this) {
            if (!inUseBuffers.isEmpty()) {
                FrameBuffer buffer = (FrameBuffer) inUseBuffers.poll();
                if (buffer != null) {
                    freeBuffers.add(buffer);
                }
            }
        }
    }

    /**
     * Moves every ready and in-use buffer back to free, then marks each free buffer with frameId
     * -1 and dirtyFlag set. Buffers a producer still holds are not reclaimed.
     */
    public final void reset(){
        synchronized (this) {
            FrameBuffer frame;
            while ((frame = (FrameBuffer) readyBuffers.poll()) != null) {
                freeBuffers.add(frame);
            }
            while ((frame = (FrameBuffer) inUseBuffers.poll()) != null) {
                freeBuffers.add(frame);
            }
            Logger2.log("Frame Buffers Size: " + freeBuffers.size());
        }

        synchronized (this) {
            Iterator iter = freeBuffers.iterator();
            while (iter.hasNext()) {
                FrameBuffer frame = (FrameBuffer) iter.next();
                frame.frameId = -1;
                frame.dirtyFlag.set(true);
            }
        }
    }
}
