/*
 * Codec input buffer of fixed length that also carries a microsecond timestamp.
 */
package app.media.core;

import codec.InputBuffer;

public class PooledBuffer extends InputBuffer {

    public long timeUs;

    public PooledBuffer(int length) {
        super(length);
    }
}
