/*
 * Runs render tasks cooperatively under the queue's own lock. runNext executes the head task for
 * one fixed slice and, if it is not finished, puts it back at the head, so it keeps running on
 * later calls ahead of every other task. addTask first cancels and removes every queued task equal
 * to the new one, then appends it. removeTask cancels and removes equal tasks without adding
 * anything.
 */
package com.brivivo.wutasdk.task;

import com.brivivo.wutasdk.util.Logger2;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;

public final class TaskQueue {
    private final int sliceMs;
    private final Deque tasks = new ArrayDeque();

    public TaskQueue(final int sliceMs) {
        // the time slice is fixed, the argument is not used
        this.sliceMs = 5;
    }

    public final void runNext() {
        synchronized (this) {
            final RenderTask task = (RenderTask) tasks.poll();
            if (task != null) {
                task.execute(sliceMs);
                if (!task.isFinished()) {
                    // push puts the task at the front, unlike add in addTask, which appends.
                    tasks.push(task);
                }
            }
        }
    }

    public final void addTask(RenderTask task) {
        synchronized (this) {
            final Iterator i = tasks.iterator();
            RenderTask task2;
            while (i.hasNext()) {
                task2 = (RenderTask) i.next();
                if (task2.equals(task)) {
                    i.remove();
                    task2.cancel();
                    Logger2.log("AddTask: Remove Task: " + task2);
                }
            }
            tasks.add(task);
        }
    }

    public final void removeTask(RenderTask task) {
        synchronized (this) {
            final Iterator i = tasks.iterator();
            while (i.hasNext()) {
                final RenderTask next = (RenderTask) i.next();
                if (next.equals(task)) {
                    i.remove();
                    next.cancel();
                    Logger2.log("Remove Task: " + next);
                }
            }
        }
    }
}
