/*
 * parseInto turns length bytes of data, starting at offset, into cues passed to output as the
 * options select.
 */
package subtitles;

import androidx.media3.common.util.Consumer;

/** Parses subtitle samples into timed cues (media3's SubtitleParser). */
public interface CueParser {
    void parseInto(byte[] data, int offset, int length, OutputOptions options, Consumer output);

    int getCueType();
}
