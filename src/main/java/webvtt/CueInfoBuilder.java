/*
 * Collects a cue's settings and text; toCueDraft then runs the settings through
 * CueTextParser.parse and copies the text onto the result.
 */
package webvtt;

import androidx.media3.common.text.Cue;
import cues.CueDraft;

/** A WebVTT cue's settings line and text (media3 WebvttCueParser's WebvttCueInfoBuilder). */
public final class CueInfoBuilder {
    public CharSequence text;
    public String settings = "";

    /** A cue builder with the settings applied (WebVTT defaults where unset) and this text. */
    public CueDraft toCueDraft() {
        // A header with zero start and end times goes before the settings so the parser accepts
        // the line; if it still rejects it, a plain Cue.Builder is used instead.
        Cue cue = CueTextParser.parse("00:00.000 --> 00:00.000 " + settings);
        CueDraft draft = new CueDraft(cue == null ? new Cue.Builder() : cue.buildUpon());
        draft.text = text;
        return draft;
    }
}
