/*
 * Holds a count and a label that callers may read or write directly or through the getters and
 * setters; reset puts both back to their initial 0 and null.
 */
package app.log2;

public class ValueHolder {
    public int count = 0;
    public String label = null;

    public ValueHolder() {
    }

    public void reset() {
        count = 0;
        label = null;
    }

    public void setCount(int c) {
        count = c;
    }

    public void setLabel(String s) {
        label = s;
    }

    public int getCount() {
        return count;
    }

    public String getLabel() {
        return label;
    }
}
