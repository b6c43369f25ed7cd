package app.load;

import androidx.media3.common.b_2;
import androidx.media3.exoplayer.source.MediaLoadData;

/** media3's MediaLoadData. */
public final class LoadDataRecord {
    public final MediaLoadData real;

    public LoadDataRecord(int dataType, int trackType, b_2 trackFormat, int selectionReason, Object selectionData, long mediaStartTimeMs, long mediaEndTimeMs) {
        real = new MediaLoadData(dataType, trackType, trackFormat == null ? null : trackFormat.real,
                selectionReason, selectionData, mediaStartTimeMs, mediaEndTimeMs);
    }
}
