package rx.disposable;

/**
 * A container that disposables can be added to and removed from.
 */
public interface DisposableContainer {
  /**
   * In CompositeDisposable, remove only detaches, while delete also disposes what it removed.
   */
  boolean remove(Disposable disposable);

  boolean delete(Disposable disposable);

  boolean add(Disposable disposable);
}
