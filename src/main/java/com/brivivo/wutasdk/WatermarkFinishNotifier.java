/*
 * A Runnable that CallbackWatermarkTask posts to the main looper; it hands the task's bitmap to
 * the task's callback, which was checked for null before posting.
 */
package com.brivivo.wutasdk;

public final class WatermarkFinishNotifier implements Runnable {

    private CallbackWatermarkTask task;

    public WatermarkFinishNotifier(CallbackWatermarkTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.callback.watermarkAddFinished(task.bitmap);
    }
}
