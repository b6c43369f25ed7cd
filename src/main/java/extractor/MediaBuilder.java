/*
 * Each build makes a new DefaultExtractorsFactory with the current MP4 flags; build is
 * synchronized on the builder.
 */
package extractor;

import androidx.media3.extractor.DefaultExtractorsFactory;

/** Settings of media3's DefaultExtractorsFactory: mode is its MP4 extractor flags. */
public final class MediaBuilder {
    public int mode;

    public synchronized DefaultExtractorsFactory build() {
        return new DefaultExtractorsFactory().setMp4ExtractorFlags(mode);
    }
}
