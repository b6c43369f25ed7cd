/*
 * Period that counts how many of its sample wrappers still need preparing. The count starts at the
 * number of wrappers, and trackGroups stays EMPTY until it is assigned. Each wrapper keeps its own
 * prepared flag and groups. ensurePrepared throws IllegalStateException if it is called before
 * that flag is set.
 */
package hls;

import androidx.media3.exoplayer.source.TrackGroupArray;
import source.Period;
import source.PeriodCallback;

/** An HLS period (media3-hls's HlsMediaPeriod): prepared once all its sample wrappers are. */
public final class PlaylistPeriod implements Period {
    public final PeriodCallback callback;
    public final SampleWrapper[] sampleWrappers;
    public int pendingPrepareCount;
    public TrackGroupArray trackGroups = TrackGroupArray.EMPTY;

    public PlaylistPeriod(PeriodCallback callback, SampleWrapper[] sampleWrappers) {
        this.callback = callback;
        this.sampleWrappers = sampleWrappers;
        // An empty wrapper array starts the pending count at zero.
        pendingPrepareCount = sampleWrappers.length;
    }

    @Override
    public TrackGroupArray getTrackGroups() {
        return trackGroups;
    }

    /** One stream's samples and their track groups. */
    public static final class SampleWrapper {
        public boolean prepared;
        public TrackGroupArray trackGroups = TrackGroupArray.EMPTY;

        public void ensurePrepared() {
            if (!prepared) throw new IllegalStateException();
        }
    }
}
