/*
 * Base class for sessions: subclasses implement update, and timeOffset stays C.TIME_UNSET until
 * some caller sets it.
 */
package app.player;

import androidx.media3.common.C;

/** A playback session whose position uses the clock offset timeOffset (ms, C.TIME_UNSET when unknown). */
public abstract class PlaybackSession {
    public long timeOffset = C.TIME_UNSET;

    /** Recomputes the session's state; force sends it even when unchanged. */
    public abstract void update(boolean force);
}
