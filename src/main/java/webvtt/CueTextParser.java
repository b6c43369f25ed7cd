/*
 * Turns WebVTT fragments into media3 Cue objects by building a complete cue block around them and
 * handing it to WebvttCueParser.parseCue. parseSettings only stores the settings string, which
 * CueInfoBuilder.toCueDraft later parses the same way.
 */
package webvtt;

import androidx.media3.common.text.Cue;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.text.webvtt.WebvttCueInfo;
import androidx.media3.extractor.text.webvtt.WebvttCueParser;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

/** WebVTT cue settings and text, parsed by media3's WebvttCueParser (through its public parseCue). */
public final class CueTextParser {
    public static final Pattern HEADER = WebvttCueParser.CUE_HEADER_PATTERN;

    public static void parseSettings(String settings, CueInfoBuilder builder) {
        builder.settings = settings;
    }

    /** The styled text of a cue's markup; the CSS styles are not applied. */
    public static CharSequence parseText(String id, String markup, List styles) {
        // An id, when given, becomes the block's first line, and the fixed zero-time line lets the
        // parser reach the markup; if parsing fails, the markup comes back unchanged as plain
        // text.
        Cue cue = parse((id == null ? "" : id + "\n") + "00:00.000 --> 00:00.000\n" + markup);
        return cue == null ? markup : cue.text;
    }

    /** The cue of one WebVTT cue block, or null if it is not one. */
    static Cue parse(String block) {
        // The appended newline ends the block's last line, and no style blocks are passed in.
        WebvttCueInfo info = WebvttCueParser.parseCue(new ParsableByteArray(Util.getUtf8Bytes(block + "\n")), Collections.emptyList());
        return info == null ? null : info.cue;
    }
}
