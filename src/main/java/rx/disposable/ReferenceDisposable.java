package rx.disposable;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A disposable holding a value; disposing clears the value and hands it to onDispose once.
 */
public abstract class ReferenceDisposable<T> extends AtomicReference<T> implements Disposable {

  /**
   * Needed because AtomicReference is Serializable.
   */
  private static final long serialVersionUID = 6537757548749041217L;

  public ReferenceDisposable(T value) {
    // Null is rejected because a null value is what marks this disposable as disposed.
    super(Objects.requireNonNull(value, "value is null"));
  }

  @Override
  public final boolean isDisposed() {
    return get() == null;
  }

  @Override
  public final void dispose() {
    // A plain read skips the atomic swap when already disposed.
    if (get() != null) {
      // Only one of several concurrent callers gets the non-null value, so onDispose runs at most
      // once.
      T value = getAndSet(null);
      if (value != null) {
        onDispose(value);
      }
    }
  }

  public abstract void onDispose(T value);
}
