/*
 * A worker thread that takes PreviewMessages from a deque and passes them to
 * MessageSink.enqueueRender. In event-driven mode it sleeps until woken, then sends every queued
 * message with the flag true. In fixed-rate mode it wakes every 1000/frameRate ms and sends one
 * queued message, or the idle task, with the flag false. State, mode and queue are guarded by a
 * static LOCK; enqueueRender is called while LOCK is held, so callers of addMessage block during
 * it. stop waits up to one second for the loop to end, then resets mode and rate for a later
 * start.
 */
package com.brivivo.wutasdk.render;

import com.brivivo.wutasdk.render.message.PreviewMessage;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;

public final class RenderDriverThread implements RenderDriver, Runnable {

    /**
     * Static, so every instance shares it, and each notifyAll wakes the loops of all instances.
     */
    private static final Object LOCK = new Object();

    private int driverState = DriverState.STATE_STOPPED;
    private int mode = FrameRate.EVENT_DRIVEN;
    private int frameRate = 25;
    private int pendingMode = FrameRate.EVENT_DRIVEN;
    private int pendingFrameRate = 25;
    private final PreviewMessage idleTask;
    private final MessageSink engine;
    private final Deque<PreviewMessage> tasks = new ArrayDeque<PreviewMessage>();
    private Thread thread;

    public RenderDriverThread(MessageSink engine) {
        this.engine = engine;
        // One idle message is reused for every empty tick.
        this.idleTask = new IdleRenderTask(this, -1048375);
    }

    private void startThread() {
        if (thread == null) {
            // A thread is created only while the field is null, which is the case at first use and
            // after stop.
            thread = new Thread(this, "WTDriver_" + System.currentTimeMillis());
            thread.start();
            driverState = DriverState.STATE_RUNNING;
        }
    }

    @Override
    public void start() {
        startThread();
    }

    @Override
    public void setRenderMode(int mode) {
        // Switching the mode through this method always asks for 25 fps.
        setFrameRate(mode, 25);
    }

    @Override
    public synchronized void setFrameRate(int mode, int fps) {
        startThread();
        // A non-positive fps or mode 0 falls back to event-driven with fps 0. This also keeps the
        // fixed-rate wait from dividing by zero. For example, fps 0 with FIXED_RATE becomes
        // EVENT_DRIVEN.
        if (fps <= 0 || mode == 0) {
            mode = FrameRate.EVENT_DRIVEN;
            fps = 0;
        }
        // While the driver is running or paused, the change is made under LOCK and the loop is
        // woken, so it reads the new mode on its next pass.
        if (driverState != DriverState.STATE_STOPPED) {
            synchronized (LOCK) {
                pendingFrameRate = fps;
                pendingMode = mode;
                frameRate = fps;
                this.mode = mode;
                LOCK.notifyAll();
            }
        } else {
            frameRate = fps;
            this.mode = mode;
        }
    }

    @Override
    public void addMessage(PreviewMessage msg) {
        synchronized (LOCK) {
            if (mode == FrameRate.EVENT_DRIVEN) {
                tasks.addLast(msg);
                // A paused driver keeps the message queued until resume; otherwise the loop is
                // woken to drain the queue.
                if (driverState != DriverState.STATE_PAUSED) {
                    driverState = DriverState.STATE_RUNNING;
                    LOCK.notifyAll();
                }
            } else {
                // FIXED framerate
                try {
                    Iterator<PreviewMessage> it = tasks.iterator();
                    while (it.hasNext()) {
                        if (it.next().isDroppable()) {
                            it.remove();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tasks.addLast(msg);
            }
        }
    }

    @Override
    public void resume() {
        // Starts the thread if needed, and notifies even when the driver was not paused.
        startThread();
        synchronized (LOCK) {
            if (driverState == DriverState.STATE_PAUSED) {
                driverState = DriverState.STATE_RUNNING;
            }
            LOCK.notifyAll();
        }
    }

    @Override
    public void pause() {
        synchronized (LOCK) {
            // Only a running driver can pause; pausing while stopped does nothing.
            if (driverState == DriverState.STATE_RUNNING) {
                driverState = DriverState.STATE_PAUSED;
                LOCK.notifyAll();
            }
        }
    }

    @Override
    public void stop() {
        synchronized (LOCK) {
            // STOPPED is set and the loop woken under LOCK, so a loop waiting on either wait()
            // sees it and breaks.
            driverState = DriverState.STATE_STOPPED;
            LOCK.notifyAll();
        }

        // 等待线程结束
        try {
            if (thread != null) {
                // The wait for the thread is bounded at one second; the fields below are reset
                // either way.
                thread.join(1000);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        thread = null;
        driverState = DriverState.STATE_STOPPED;
        mode = FrameRate.EVENT_DRIVEN;
        frameRate = 25;
    }

    @Override
    public void run() {
        while (true) {
            synchronized (LOCK) {
                // The mode is read on every pass, so a change from setFrameRate takes effect on
                // the next iteration.
                switch (mode) {
                    case FrameRate.EVENT_DRIVEN:
                        // addMessage, resume, pause, stop and setFrameRate all notify and end this
                        // wait.
                        if (tasks.isEmpty()) {
                            try {
                                LOCK.wait();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Checked again after waking, because the wake-up may have come from
                        // pause, stop or a mode change rather than a new message.
                        if (driverState == DriverState.STATE_RUNNING && mode == FrameRate.EVENT_DRIVEN) {
                            PreviewMessage msg;
                            while ((msg = tasks.pollFirst()) != null) {
                                engine.enqueueRender(msg, true);
                            }
                        }
                        break;
                    case FrameRate.FIXED_RATE:
                        try {
                            // For example, a frameRate of 25 gives a 40 ms wait and 30 gives 33
                            // ms; an earlier notify cuts the tick short.
                            LOCK.wait(1000 / frameRate);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (driverState == DriverState.STATE_RUNNING && mode == FrameRate.FIXED_RATE) {
                            PreviewMessage msg = tasks.pollFirst();
                            if (msg == null) {
                                // The idle message keeps frames coming when nothing is queued.
                                msg = idleTask;
                            }
                            engine.enqueueRender(msg, false);
                        }
                        break;
                }

                // While paused, the loop blocks until resume or stop notifies it; the stop check
                // below then ends the loop if needed.
                if (driverState == DriverState.STATE_PAUSED) {
                    try {
                        LOCK.wait();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (driverState == DriverState.STATE_STOPPED) {
                    break;
                }
            }
        }
    }
}
