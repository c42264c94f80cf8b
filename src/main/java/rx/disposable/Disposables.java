package rx.disposable;

import java.util.Objects;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.EmptyDisposable;

/**
 * Factory methods for Disposable instances.
 */
public final class Disposables {
  /**
   * Returns the shared empty disposable.
   */
  public static Disposable empty() {
    // Every call returns the same shared instance.
    return EmptyDisposable.INSTANCE;
  }

  /**
   * Wraps the given Runnable into a Disposable.
   */
  public static Disposable fromRunnable(Runnable run) {
    // Null is rejected here rather than later, when dispose would run it.
    Objects.requireNonNull(run, "run is null");
    return new RunnableDisposable(run);
  }
}
