/*
 * A deque of free buffers; it starts empty and has no synchronization.
 */
package outputpool;

import java.util.ArrayDeque;

/** Free output buffers of a cue decoder (media3's ExoplayerCuesDecoder). */
public class BufferPool {
    public final ArrayDeque<Object> freeBuffers = new ArrayDeque<>();
}
