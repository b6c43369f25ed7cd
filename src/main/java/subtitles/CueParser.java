package subtitles;

import app.tasks.ResultConsumer;

/** Parses subtitle samples into timed cues (media3's SubtitleParser). */
public interface CueParser {
    void parseInto(byte[] data, int offset, int length, OutputOptions options, ResultConsumer output);

    int getCueType();
}
