/*
 * read and skip return byte counts, and getLength gives the total length of the input.
 */
package extractor;

/** The bytes an extractor reads (media3's ExtractorInput); its callers declare the data sources' own exceptions. */
public interface InputSource {
    long getLength();

    int read(byte[] buffer, int offset, int length);

    int skip(int length);
}
