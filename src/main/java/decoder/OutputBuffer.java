/*
 * An abstract holder of one mutable flags value per buffer, with no methods.
 */
package decoder;

/** A decoder's output buffer with its buffer flags (media3's DecoderOutputBuffer). */
public abstract class OutputBuffer {
    public int flags;
}
