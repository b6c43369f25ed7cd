/*
 * Single-method command that acts on the given session player and returns nothing.
 */
package session;

/** A command run on the session's player (media3 MediaSessionImpl's player task). */
public interface PlayerCommand {
    void run(SessionPlayer player);
}
