/*
 * A callback with no arguments, called to handle one received broadcast.
 */
package tasks;

/** Handles a received broadcast. */
public interface BroadcastHandler {
    void handle();
}
