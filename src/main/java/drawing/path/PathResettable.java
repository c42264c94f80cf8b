/*
 * Declares one no-argument reset operation for implementers to supply.
 */
package drawing.path;

public interface PathResettable {
    void reset();
}
