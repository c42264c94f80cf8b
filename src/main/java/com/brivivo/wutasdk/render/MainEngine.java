/*
 * Runs engine work on a dedicated HandlerThread. Start, render, clear, update and destroy requests
 * are posted as Runnables to its handler, so they execute one at a time in post order. Render
 * requests pass through a deque that PollMessageTask drains one message per run. Each message is
 * handed to dispatch, which makes sure the engine thread has the native bridge and lets the
 * processor handle the message. Callers lock this object. The deque has its own lock because the
 * worker reads it without the engine lock. destroy blocks its caller until DestroyTask notifies or
 * 2000 ms pass.
 */
package com.brivivo.wutasdk.render;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

import com.brivivo.wutasdk.jni.NativeBridge;
import com.brivivo.wutasdk.render.message.PreviewMessage;
import com.brivivo.wutasdk.render.thread.ThreadEngine;
import com.brivivo.wutasdk.render.thread.ThreadMode;
import com.brivivo.wutasdk.util.FPSMeter;
import com.brivivo.wutasdk.util.Logger2;

import java.util.ArrayDeque;
import java.util.Deque;

public final class MainEngine implements MessageSink {

    /**
     * Guarded by its own monitor. enqueueRender adds to it and trims it, and PollMessageTask polls
     * it.
     */
    private final Deque messageQueue;
    /**
     * One reused instance, so removeCallbacks in enqueueRender cancels every pending post of it at
     * once.
     */
    private final Runnable renderTask;
    private final Runnable destroyTask;
    private final MessageProcessor processor;
    private final ThreadEngine engineThread;
    private final HandlerThread workerThread;
    private final Handler workerHandler;
    private final NativeBridge jniEngine;

    public MainEngine(MessageProcessor processor) {
        this.messageQueue = new ArrayDeque();
        this.renderTask = new PollMessageTask(this);
        this.destroyTask = new DestroyTask(this);
        this.processor = processor;
        this.engineThread = new ThreadEngine("WTMainEngineImpl", ThreadMode.ENGINE);
        // Started here so the handler on the next line can take its looper.
        this.workerThread = new HandlerThread("WTEngine_" + System.currentTimeMillis(), Process.THREAD_PRIORITY_FOREGROUND);
        this.workerThread.start();
        this.workerHandler = new Handler(workerThread.getLooper());
        this.jniEngine = new NativeBridge();
    }

    /**
     * These static accessors let the task classes in this package reach private fields.
     */
    public static NativeBridge getJniEngine(MainEngine obj) {
        return obj.jniEngine;
    }

    //引擎已激活时直接处理消息, 否则先绑定JNI再处理; 未处理完的消息重新提交
    public static void dispatch(MainEngine obj, PreviewMessage message, boolean resume) {
        FPSMeter.meter("EngineCore");

        if(obj.engineThread.isActive()) {
            // When process reports true the engine thread is stopped; retry is called in both
            // cases.
            if(obj.processor.process(message)) {
                obj.engineThread.stop();
            }
            obj.processor.retry(message);
            // Clearing the local marks the message as taken, so only a message that reached
            // neither branch can be requeued below.
            message = null;
        } else if(obj.engineThread.attachBridge(obj.jniEngine)) {
            obj.processor.process(message);
            obj.processor.retry(message);
            message = null;
        }

        // Requeue happens only when the thread was inactive, attachBridge failed and the message
        // is not yet handled.
        if(message != null && !message.isHandled()) {
            obj.processor.requeue(message);
        }
    }

    public static ThreadEngine getEngineThread(MainEngine obj) {
        return obj.engineThread;
    }

    public static MessageProcessor getProcessor(MainEngine obj) {
        return obj.processor;
    }

    public static Deque getMessageQueue(MainEngine obj) {
        return obj.messageQueue;
    }

    public final void start() {
        // A second start while the engine thread runs only logs.
        if(this.engineThread.isRunning()) {
            Logger2.warn("WTMainEngineImpl", "Engine has been started......");
            return;
        }

        Logger2.info("WTMainEngineImpl", "---------------------- WTMainEngine start ----------------------");
        this.engineThread.attach((ThreadEngine) null);
        // Binding and processor start happen later on the worker thread via StartTask, so this
        // returns before the engine is ready.
        this.workerHandler.post(new StartTask(this));
    }

    @Override
    public final void enqueueRender(PreviewMessage message, boolean resume) {
        synchronized (this) {
            // Messages that arrive before the engine thread runs are dropped, not buffered.
            if (!this.engineThread.isRunning()) {
                Logger2.error("WTMainEngineImpl", "Engine not initialize! Can't render!");
                return;
            }

            synchronized (this.messageQueue) {
                // At 1000 pending messages the whole backlog is dropped rather than the newest
                // message refused. A non-resume request also drops the backlog, since its pending
                // polls are cancelled below.
                if (!resume || this.messageQueue.size() >= 1000) {
                    this.messageQueue.clear();
                }

                this.messageQueue.add(message);
            }

            // On the non-resume path the deque holds only this message after the clear, and
            // removing pending polls before posting leaves one pending poll for it.
            if(resume) {
                // With resume each call adds its own post, so three calls leave three polls that
                // each take one message in order.
                this.workerHandler.post(this.renderTask);
            } else {
                //丢弃之前的请求
                this.workerHandler.removeCallbacks(this.renderTask);
                //立刻执行下一个请求
                this.workerHandler.post(this.renderTask);
            }
        }
    }

    @Override
    public final void clearSurface(Object surface) {
        synchronized (this) {
            // Unlike enqueueRender, clear and update are not gated on isRunning; they run on the
            // worker thread in order with any queued polls.
            this.workerHandler.post(new ClearTask(this, surface));
        }
    }

    @Override
    public final void updateSurface(Object surface, int force, int index) {
        synchronized (this) {
            this.workerHandler.post(new UpdateSurfaceTask(this, surface, force, index));
        }
    }

    public final ThreadEngine getEngineThread() {
        return engineThread;
    }

    public final void destroy() {
        // The monitor must be held to call wait. wait releases it so DestroyTask can take it and
        // call notifyAll. After 2000 ms this returns even if teardown is unfinished, and the log
        // line is written in either case.
        synchronized (this) {
            this.workerHandler.post(this.destroyTask);

            try {
                this.wait(2000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            Logger2.error("WTMainEngineImpl", "---------------------- WTMainEngine destroyed -----------------------");
        }
    }
}
