/*
 * Keeps a decoder's queued inputs and its pool of free output buffers, which are all to be touched
 * only while holding lock. freeOutputCount starts at the array length, so a pool of 4 begins with
 * all 4 free.
 */
package decodepool;

import decoder.OutputBuffer;
import java.util.ArrayDeque;

/** The output pool of a decoder run on its own thread (media3's SimpleDecoder): guarded by lock. */
public class BufferedDecoder {
    public final Object lock = new Object();
    public final ArrayDeque<Object> pendingInputs = new ArrayDeque<>();
    public final OutputBuffer[] freeOutputs;
    public int freeOutputCount;

    public BufferedDecoder(OutputBuffer[] freeOutputs) {
        this.freeOutputs = freeOutputs;
        freeOutputCount = freeOutputs.length;
    }
}
