/*
 * Parse settings: whether the parser starts from a given time, and that time in microseconds;
 * UNSET has none.
 */
package app.media.core;

import androidx.media3.common.C;

public final class ParseOptions {
    public static final ParseOptions UNSET;

    static {
        UNSET = new ParseOptions(false, C.TIME_UNSET);
    }

    public final long timeUs;
    public final boolean seekable;

    public ParseOptions(boolean seekable, long timeUs) {
        this.timeUs = timeUs;
        this.seekable = seekable;
    }
}
