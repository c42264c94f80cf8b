package rx.disposable;

/**
 * The interface which allows cancelling an arbitrary resource.
 */
public interface Disposable extends io.reactivex.disposables.Disposable {
  /**
   * Reports whether dispose has already taken effect.
   */
  boolean isDisposed();
  void dispose();
}
