/*
 * Shares one main-thread Handler and one worker pool across the app. runInBackground wraps the
 * task and submits it to the pool. runOnMainThread runs the task inline when the caller is already
 * on the main looper's thread, and otherwise queues it on that looper.
 */
package thread.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadUtils {
  public static Handler mainHandler = new Handler(Looper.getMainLooper());
  /**
   * Three worker threads; further tasks wait in the pool's unbounded queue until a worker is free.
   */
  public static ExecutorService backgroundExecutor = Executors.newFixedThreadPool(3);

  public static boolean isMainThread() {
    return Looper.getMainLooper().getThread() == Thread.currentThread();
  }

  public static void runInBackground(final Runnable runnable) {
    backgroundExecutor.submit(new Runnable() {
      @Override
      public void run() {
        runnable.run();
      }
    });
  }

  /**
   * 在主线程执行：已在主线程时直接运行，否则 post 到主线程
   */
  public static void runOnMainThread(Runnable runnable) {
    // Running inline keeps the task synchronous with the caller, whereas a posted task runs only
    // after the current main-thread message finishes.
    if (isMainThread()) {
      runnable.run();
    } else {
      mainHandler.post(runnable);
    }
  }

}
