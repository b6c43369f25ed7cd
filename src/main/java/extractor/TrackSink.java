/*
 * Receives one track's output: its format, sample bytes delivered in parts, and each sample's
 * time, flags, size, offset and encryption data.
 */
package extractor;

import androidx.media3.common.Format;
import androidx.media3.extractor.TrackOutput;
import app.tasks.ParsableBytes;

/** Receives one track's format and samples (media3's TrackOutput). */
public interface TrackSink {
    void format(Format format);

    void sampleData(ParsableBytes data, int length, int sampleDataPart);

    void sampleMetadata(long timeUs, int flags, int size, int offset, TrackOutput.CryptoData cryptoData);
}
