/*
 * Builds media3's IndexSeekMap, reordering the arguments into positions, times, duration. The
 * arrays are read in pairs, so position i is sought for time i.
 */
package extractor;

import androidx.media3.extractor.IndexSeekMap;

/** media3's IndexSeekMap of byte positions and times. */
public final class IndexedSeekMap implements SeekIndex {
    public final IndexSeekMap real;

    public IndexedSeekMap(long durationUs, long[] positions, long[] timesUs) {
        real = new IndexSeekMap(positions, timesUs, durationUs);
    }

    @Override
    public androidx.media3.extractor.SeekMap real() {
        return real;
    }
}
