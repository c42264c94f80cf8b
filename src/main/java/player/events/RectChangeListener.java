/*
 * Declares a single callback that takes four int values named l, t, r and b.
 */
package player.events;

public interface RectChangeListener {
    void onRectChanged(int l, int t, int r, int b);
}
