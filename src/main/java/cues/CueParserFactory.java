/*
 * Serialises a list of media3 Cues with their duration, using a new CueEncoder for each call. The
 * raw list is cast unchecked, so an element that is not a Cue fails during encoding.
 */
package cues;

import androidx.media3.common.text.Cue;
import androidx.media3.extractor.text.CueEncoder;
import java.util.List;

/** The default subtitle factory; encodeCues is media3's CueEncoder. */
public class CueParserFactory {
    @SuppressWarnings("unchecked")
    public static byte[] encodeCues(long durationUs, List cues) {
        return new CueEncoder().encode((List<Cue>) cues, durationUs);
    }
}
