/*
 * Declares the extractor lifecycle: sniff a source, init with an output sink, read repeatedly
 * while honouring a requested position, seek, then release.
 */
package extractor;

import java.io.IOException;

/** Reads a container into an ExtractorSink (media3's Extractor). */
public interface MediaExtractor {
    boolean sniff(InputSource input) throws IOException;

    void init(ExtractorSink output);

    int read(InputSource input, SeekPosition seekPosition) throws IOException;

    void seek(long position, long timeUs);

    void release();
}
