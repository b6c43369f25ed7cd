package app.tasks;

import androidx.media3.common.util.Util;

/** media3 Util: empty arrays, UTF-8 decoding, binary search. */
public final class MediaUtil {
    public static final byte[] EMPTY_BYTE_ARRAY = Util.EMPTY_BYTE_ARRAY;
    public static final long[] EMPTY_LONG_ARRAY = Util.EMPTY_LONG_ARRAY;

    private MediaUtil() {
    }

    public static String fromUtf8Bytes(byte[] bytes) {
        return Util.fromUtf8Bytes(bytes);
    }

    public static int binarySearchFloor(long[] array, long value, boolean inclusive) {
        return Util.binarySearchFloor(array, value, inclusive, true);
    }
}
