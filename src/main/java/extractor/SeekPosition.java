/*
 * Mutable holder that an extractor fills with the byte position it wants read next.
 */
package extractor;

/** Where an extractor asks to read next (media3's PositionHolder). */
public final class SeekPosition {
    public long position;
}
