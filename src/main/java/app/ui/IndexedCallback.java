/*
 * Receives values one at a time and routes them by kind. For kind 2, each TimedCues becomes a
 * sample that holds its start time and encoded cues. Every sample is kept in the extractor's list,
 * but only those that don't end before the seek point are written at once.
 */
package app.ui;

import androidx.media3.common.C;
import app.media.core.SubtitleExtractor;
import app.media.core.SubtitleSample;
import app.media.core.TimedCues;
import androidx.media3.common.util.Consumer;
import com.google.common.collect.ImmutableList;
import cues.CueParserFactory;

/**
 * A callback with a kind and its target: kind 2 collects a SubtitleExtractor's parsed cues as
 * samples (writing those at or after the seek time), kind 3 adds each value to an ImmutableList builder;
 * other kinds only carry their target (a buffer's pool).
 */
public final class IndexedCallback implements Consumer<Object> {
    public final int kind;
    public final Object target;

    public IndexedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        if (kind == 3) {
            ((ImmutableList.Builder<Object>) target).add(value);
        } else if (kind == 2) {
            SubtitleExtractor extractor = (SubtitleExtractor) target;
            TimedCues cues = (TimedCues) value;
            SubtitleSample sample = new SubtitleSample(cues.startTimeUs, CueParserFactory.encodeCues(cues.durationUs, cues.cues));
            extractor.samples.add(sample);
            // Example: with a seek time of 5,000,000 us, cues ending at 4,000,000 are kept but not
            // written, and cues ending at 5,000,000 are written. With no seek set (TIME_UNSET),
            // every sample is written.
            if (extractor.seekTimeUs == C.TIME_UNSET || cues.endTimeUs >= extractor.seekTimeUs) {
                extractor.writeSample(sample);
            }
        }
    }
}
