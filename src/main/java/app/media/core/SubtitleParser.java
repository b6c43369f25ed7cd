/*
 * Parses subtitle bytes and pushes the results to a consumer. parse collects everything from the
 * start (UNSET options) into an immutable list wrapped in a fixed timeline. reset does nothing
 * unless overridden.
 */
package app.media.core;

import androidx.media3.common.util.Consumer;

import com.google.common.collect.ImmutableList;

public interface SubtitleParser {
    int getCueType();

    void parseInto(byte[] bytes,
                   int offset,
                   int length,
                   ParseOptions options,
                   Consumer consumer);

    default CueTimeline parse(byte[] data, int offset, int length) {
        var builder = ImmutableList.builder();
        var cb = new app.ui.IndexedCallback(3, builder);
        parseInto(data, offset, length, ParseOptions.UNSET, cb);
        return new FixedCueTimeline(builder.build());
    }

    default void reset() {
    }
}
