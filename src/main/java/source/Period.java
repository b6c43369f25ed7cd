/*
 * Adds track-group lookup to LoadableSource, returning media3's TrackGroupArray.
 */
package source;

import androidx.media3.exoplayer.source.TrackGroupArray;

/** A prepared piece of a media source (media3's MediaPeriod). */
public interface Period extends LoadableSource {
    TrackGroupArray getTrackGroups();
}
