/*
 * Blocking accessor for a value that may be produced later, with the wait bounded by a timeout.
 */
package fe;

import java.util.concurrent.TimeUnit;

/** A value that may arrive later; get waits at most the given time for it. */
public interface PendingValue {
    Object get(long timeout, TimeUnit unit);
}
