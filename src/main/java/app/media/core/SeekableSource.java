/*
 * Codec that can also be moved to a new position through seekTo.
 */
package app.media.core;

import codec.Codec;

public interface SeekableSource extends Codec {

    void seekTo(long position);
}
