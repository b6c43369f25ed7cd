package app.player;

/** A playback session whose position uses the clock offset timeOffset (ms, C.TIME_UNSET when unknown). */
public abstract class PlaybackSession {
    public long timeOffset = -9223372036854775807L;

    /** Recomputes the session's state; force sends it even when unchanged. */
    public abstract void update(boolean force);
}
