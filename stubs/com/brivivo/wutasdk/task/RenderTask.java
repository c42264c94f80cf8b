package com.brivivo.wutasdk.task;

/**
 * Stand-in for the WuTa beauty SDK's RenderTask (SDK not served): a piece of work queued for the
 * render thread, run in time slices until it is finished or cancelled.
 */
public abstract class RenderTask {
    public boolean cancelled;

    public void execute(int sliceMs) {
        if (isEnabled()) {
            apply(sliceMs);
        }
    }

    public boolean isFinished() {
        return true;
    }

    public void cancel() {
        cancelled = true;
    }

    public boolean isEnabled() {
        return !cancelled;
    }

    public void apply(int flags) {
    }

    /** Whether the task needs the GL context of the render thread. */
    public boolean isGlTask() {
        return false;
    }
}
