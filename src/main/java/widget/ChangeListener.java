/*
 * A single-method listener, so callers can pass a lambda that takes the new page count.
 */
package widget;

/** Pager change listener: told when the number of pages changes. */
public interface ChangeListener {
    void onCountChanged(int count);
}
