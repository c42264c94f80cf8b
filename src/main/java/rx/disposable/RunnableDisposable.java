/*
 * ReferenceDisposable holds the Runnable and calls onDispose with it, so the Runnable runs on the
 * thread that disposes.
 */
package rx.disposable;

/**
 * A disposable that runs its Runnable once when disposed.
 */
final class RunnableDisposable extends ReferenceDisposable<Runnable> {

  private static final long serialVersionUID = -8219729196779211169L;

  RunnableDisposable(Runnable value) {
    super(value);
  }

  @Override
  public void onDispose(Runnable value) {
    value.run();
  }
}
