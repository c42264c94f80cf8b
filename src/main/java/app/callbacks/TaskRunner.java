/*
 * Supplies a Runnable whose run method does nothing when called.
 */
package app.callbacks;

public class TaskRunner implements Runnable {

    @Override
    public void run() {
    }
}
