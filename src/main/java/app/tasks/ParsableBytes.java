/*
 * Reads big-endian values from a byte array and moves position forward as it reads; limit marks
 * the end of the valid data. Reads don't check limit, so callers keep bytesLeft() large enough
 * before reading.
 */
package app.tasks;

/** A byte array read from a position up to a limit (media3's ParsableByteArray, its fields open). */
public class ParsableBytes {
    /**
     * Starts as an empty shared array, so reset(limit) with any limit above 0 allocates a new
     * array on first use.
     */
    public byte[] data = androidx.media3.common.util.Util.EMPTY_BYTE_ARRAY;
    public int position;
    public int limit;

    public void reset(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        position = 0;
    }

    public void wrap(int limit, byte[] data) {
        reset(limit, data);
    }

    public void reset(int limit) {
        // Reuses the current array when it holds at least limit bytes, keeping its old contents;
        // otherwise a new zero-filled array of exactly limit bytes is made.
        reset(limit, data.length < limit ? new byte[limit] : data);
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public int readInt() {
        // Example: the bytes 00 00 01 02 read as 258.
        int v = (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16
                | (data[position + 2] & 0xFF) << 8 | (data[position + 3] & 0xFF);
        position += 4;
        return v;
    }

    /** The media3 view of the unread bytes. */
    public androidx.media3.common.util.ParsableByteArray toReal() {
        // The media3 object starts at the same position and limit, but reads through it don't move
        // this object's position.
        androidx.media3.common.util.ParsableByteArray real = new androidx.media3.common.util.ParsableByteArray(data, limit);
        real.setPosition(position);
        return real;
    }
}
