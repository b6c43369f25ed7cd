/*
 * The listener arrives as Object, so each event casts it to the type it expects.
 */
package app.tasks;

/** An event sent to one listener (media3's ListenerSet.Event). */
public interface ListenerEvent {
    void invoke(Object listener);
}
