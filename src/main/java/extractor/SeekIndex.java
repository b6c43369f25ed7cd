/*
 * Wraps a seek map and exposes the underlying media3 SeekMap through real().
 */
package extractor;

/** A seek map (media3's SeekMap). */
public interface SeekIndex {
    androidx.media3.extractor.SeekMap real();
}
