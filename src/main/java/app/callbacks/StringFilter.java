/*
 * Declares a single-method predicate that decides whether a string item is accepted.
 */
package app.callbacks;

public interface StringFilter {
    boolean accept(String item);
}
