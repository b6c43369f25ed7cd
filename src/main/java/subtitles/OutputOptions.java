/*
 * An immutable pair set at construction: a start time in microseconds and a flag for emitting
 * every cue.
 */
package subtitles;

/** Which cues a parser outputs: from startTimeUs, or all (media3's SubtitleParser.OutputOptions). */
public final class OutputOptions {
    public final long startTimeUs;
    public final boolean outputAllCues;

    public OutputOptions(long startTimeUs, boolean outputAllCues) {
        this.startTimeUs = startTimeUs;
        this.outputAllCues = outputAllCues;
    }
}
