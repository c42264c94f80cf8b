/*
 * Tracks a group of disposables so that one dispose call releases them all. add, remove and delete
 * change a hash set that is created lazily, under this object's lock. Each method first reads the
 * volatile disposed flag without locking and rechecks it inside the lock. dispose flips the flag
 * once, detaches the set and disposes its members outside the lock, collecting any errors into one
 * throw.
 */
package rx.disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.util.ExceptionHelper;

/**
 * Holds a set of disposables and disposes them all together.
 */
public final class CompositeDisposable implements Disposable, DisposableContainer {

  /**
   * Read without locking for fast exits, but changed only inside synchronized (this). Once true it
   * never goes back to false.
   */
  public volatile boolean disposed;
  /**
   * Null until the first successful add, and set back to null by dispose.
   */
  public io.reactivex.internal.util.OpenHashSet<Disposable> disposables;

  @Override
  public boolean remove(Disposable disposable) {
    Objects.requireNonNull(disposable, "disposable is null");
    if (disposed) {
      return false;
    }

    boolean rc;
    synchronized (this) {
      // Rechecked under the lock because dispose may have run between the unlocked check and
      // acquiring the monitor.
      if (disposed) {
        return false;
      }

      io.reactivex.internal.util.OpenHashSet<Disposable> arr = disposables;
      if (arr == null || !arr.remove(disposable)) {
        return false;
      }
      rc = true;
    }
    return rc;
  }

  @Override
  public boolean delete(Disposable disposable) {
    // Disposes only what was actually removed, so an item not in the set, or any item after
    // disposal, is left untouched and false is returned.
    if (remove(disposable)) {
      disposable.dispose();
      return true;
    }
    return false;
  }

  @Override
  public boolean add(Disposable disposable) {
    Objects.requireNonNull(disposable, "disposable is null");
    if (!disposed) {
      synchronized (this) {
        if (!disposed) {
          io.reactivex.internal.util.OpenHashSet<Disposable> arr = disposables;
          // The set is allocated on first use, so an empty container holds no set at all.
          if (arr == null) {
            arr = new io.reactivex.internal.util.OpenHashSet<>();
            disposables = arr;
          }
          arr.add(disposable);
          return true;
        }
      }
    }
    // Already disposed: the added disposable is disposed right away.
    disposable.dispose();
    return false;
  }

  @Override
  public boolean isDisposed() {
    return disposed;
  }

  @Override
  public void dispose() {
    if (disposed) {
      return;
    }
    io.reactivex.internal.util.OpenHashSet<Disposable> set;
    synchronized (this) {
      if (disposed) {
        return;
      }
      // The flag is set and the set detached inside one lock, so any later add sees disposed and
      // disposes its argument instead of storing it.
      disposed = true;
      set = disposables;
      disposables = null;
    }

    // Runs outside the lock, so the members' dispose calls do not hold this object's monitor.
    disposeAll(set);
  }

  public void disposeAll(io.reactivex.internal.util.OpenHashSet<Disposable> set) {
    if (set == null) {
      return;
    }
    List<Throwable> errors = null;
    for (Object o : set.keys()) {
      // The instanceof test also skips null entries in the key array.
      if (o instanceof Disposable) {
        try {
          ((Disposable) o).dispose();
        } catch (Throwable ex) {
          // Fatal errors are rethrown at once. Any other error is kept, and disposal continues
          // with the remaining members.
          io.reactivex.exceptions.Exceptions.throwIfFatal(ex);
          if (errors == null) {
            errors = new ArrayList<>();
          }
          errors.add(ex);
        }
      }
    }
    if (errors != null) {
      int sz = errors.size();
      // With one error that error is rethrown through wrapOrThrow. With two or more, for example
      // two failing members, both go into a single CompositeException.
      if (sz == 1) {
        throw ExceptionHelper.wrapOrThrow(errors.get(0));
      }
      throw new CompositeException(errors);
    }
  }
}
