/*
 * Static helper that runs a command against a player at once, on the calling thread.
 */
package session;

/** Runs a player command on the session's player. */
public final class PlayerCommands {
    public static void run(SessionPlayer player, PlayerCommand command) {
        command.run(player);
    }
}
