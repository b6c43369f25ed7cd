/*
 * Each method always throws and never returns: argumentFailed and requireFailed throw
 * IllegalArgumentException, and indexFailed throws IndexOutOfBoundsException, each with the given
 * message.
 */
package app.checks;

/** The throw helpers of androidx.collection (argument, index and require failures). */
public final class FailureThrowers {
    public static void argumentFailed(String message) { throw new IllegalArgumentException(message); }

    public static void indexFailed(String message) { throw new IndexOutOfBoundsException(message); }

    public static void requireFailed(String message) { throw new IllegalArgumentException(message); }
}
