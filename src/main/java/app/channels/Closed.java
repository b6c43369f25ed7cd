/*
 * Holds only the cause it was given, which may be null.
 */
package app.channels;

/** kotlinx.coroutines channels Closed: what a closed channel gives instead of a value. */
public final class Closed {
    public final Throwable closeCause;

    public Closed(Throwable closeCause) { this.closeCause = closeCause; }
}
