/*
 * Subclasses media3's DecoderInputBuffer and passes the buffer replacement mode straight to its
 * constructor.
 */
package codec;

import androidx.media3.decoder.DecoderInputBuffer;

/** media3's DecoderInputBuffer. */
public class InputBuffer extends DecoderInputBuffer {
    public InputBuffer(int bufferReplacementMode) {
        super(bufferReplacementMode);
    }
}
