/*
 * A single-method listener, so callers can pass a lambda that takes the page index and the float
 * offset.
 */
package widget;

/** Pager scroll listener: the page (phase) and how far it has scrolled towards the next (offset). */
public interface PageListener {
    void onProgressChanged(int phase, float offset);
}
