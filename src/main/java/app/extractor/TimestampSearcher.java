/*
 * Callbacks for binary seeking: probe the input for a target time, then be told that the seek
 * ended.
 */
package app.extractor;

/** Finds where a time lies in a window of the input (media3 BinarySearchSeeker.TimestampSeeker). */
public interface TimestampSearcher {
    SeekResult findSeekPosition(InputSource input, long targetTimeUs);

    void onSeekFinished();
}
