/*
 * Unpacks an artist-and-track pair into two final fields: the first element becomes artist, the
 * second becomes track.
 */
package metadata;

import kotlin.Pair;

/** Artist and track split from a stream title. */
public final class TrackMetadata {
    public final String artist;
    public final String track;

    public TrackMetadata(Pair<String, String> artistAndTrack) {
        artist = artistAndTrack.getFirst();
        track = artistAndTrack.getSecond();
    }
}
