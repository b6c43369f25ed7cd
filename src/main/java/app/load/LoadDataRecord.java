/*
 * Builds media3's MediaLoadData from its parts and keeps it as real, the object that event
 * listeners receive.
 */
package app.load;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.source.MediaLoadData;

/** media3's MediaLoadData. */
public final class LoadDataRecord {
    public final MediaLoadData real;

    public LoadDataRecord(int dataType, int trackType, Format trackFormat, int selectionReason, Object selectionData, long mediaStartTimeMs, long mediaEndTimeMs) {
        // The arguments pass through in order; the media times are in milliseconds.
        real = new MediaLoadData(dataType, trackType, trackFormat,
                selectionReason, selectionData, mediaStartTimeMs, mediaEndTimeMs);
    }
}
