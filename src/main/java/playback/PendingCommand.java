/*
 * A single no-argument action, run before the matching future completes.
 */
package playback;

/** A command run before its future completes (media3 session's pending command). */
public interface PendingCommand {
    void run();
}
