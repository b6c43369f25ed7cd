/*
 * Adds the read position and peeking to the extractor input that a timestamp search reads.
 */
package app.extractor;

import java.io.IOException;

/** extractor.InputSource with its read position and peeking (media3's ExtractorInput). */
public interface InputSource extends extractor.InputSource {
    long getPosition();

    /**
     * Fills target without moving the read position.
     */
    void peekFully(byte[] target, int offset, int length) throws IOException;
}
