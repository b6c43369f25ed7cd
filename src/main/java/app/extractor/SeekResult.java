/*
 * The immutable result of one timestamp search step.
 */
package app.extractor;

import androidx.media3.common.C;

/**
 * A timestamp search result (media3 BinarySearchSeeker.TimestampSearchResult): type 0 found at
 * offset, -1 the target is before (timeUs is the first time seen), -2 after, -3 nothing found.
 */
public final class SeekResult {
    /**
     * Shared result for nothing found, with an unset time and offset -1.
     */
    public static final SeekResult NO_RESULT = new SeekResult(-3, C.TIME_UNSET, -1);

    public final int type;
    public final long timeUs;
    public final long offset;

    public SeekResult(int type, long timeUs, long offset) {
        this.type = type;
        this.timeUs = timeUs;
        this.offset = offset;
    }
}
