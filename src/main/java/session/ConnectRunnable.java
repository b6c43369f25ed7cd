/*
 * Runnable that passes its stored player to the holder's setController, which completes the
 * holder's future if the session has already accepted.
 */
package session;

/** Hands the new controller to its future on the application looper. */
public final class ConnectRunnable implements Runnable {
    public final PlaybackHandler holder;
    public final MediaPlayer player;
    public final int kind;

    public ConnectRunnable(PlaybackHandler holder, MediaPlayer player, int kind) {
        this.holder = holder;
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void run() {
        holder.setController(player);
    }
}
