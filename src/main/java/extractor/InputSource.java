package extractor;

import java.io.IOException;

/** The bytes an extractor reads (media3's ExtractorInput). */
public interface InputSource {
    long getLength();

    int read(byte[] buffer, int offset, int length) throws IOException;

    int skip(int length) throws IOException;
}
