/*
 * Reads an InputStream fully into one byte array by filling a deque of growing chunks and then
 * merging them with joinChunks. The total is capped at Integer.MAX_VALUE - 8 bytes; a stream that
 * still has data at the cap ends in OutOfMemoryError instead of a truncated array.
 */
package app.bytes;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class ByteStreamUtils {
   static {
      new NullOutputStream();
   }

   public static byte[] joinChunks(ArrayDeque chunks, int size) {
      if (chunks.isEmpty()) {
         return new byte[0];
      } else {
         byte[] removed = (byte[])chunks.remove();
         // A first chunk of exactly size bytes is returned itself, uncopied; a longer one is cut
         // by copyOf, leaving remainingBytes negative so the loop is skipped: 100 bytes read into
         // a 128-byte chunk gives copyOf(chunk, 100).
         if (removed.length == size) {
            return removed;
         } else {
            int remainingBytes = size - removed.length;
            byte[] result = Arrays.copyOf(removed, size);
            int copied;

            for(; remainingBytes > 0; remainingBytes -= copied) {
               byte[] next = (byte[])chunks.remove();
               copied = Math.min(remainingBytes, next.length);
               // With 300 bytes read, 128 come from the first chunk and the next 172 are copied
               // from the 512-byte second chunk into offset 128.
               System.arraycopy(next, 0, result, size - remainingBytes, copied);
            }

            return result;
         }
      }
   }

   public static byte[] toByteArray(InputStream inputStream) throws IOException {
      ArrayDeque buffers = new ArrayDeque(20);
      // Integer.highestOneBit(0) is 0, so this evaluates to 128; chunks then grow 128, 512, 2048,
      // 8192, 16384 and so on.
      int bufSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
      int totalRead = 0;

      while(totalRead < Integer.MAX_VALUE - 8) {
         int chunkSize = Math.min(bufSize, Integer.MAX_VALUE - 8 - totalRead);
         byte[] buf = new byte[chunkSize];
         buffers.add(buf);
         int bytesRead = 0;

         while(bytesRead < chunkSize) {
            int count = inputStream.read(buf, bytesRead, chunkSize - bytesRead);
            if (count == -1) {
               return joinChunks(buffers, totalRead);
            }

            bytesRead += count;
            totalRead += count;
         }

         // next chunk grows fourfold while small, then twofold
         bufSize = com.google.common.primitives.Ints.saturatedCast((long)bufSize * (bufSize < 4096 ? 4 : 2));
      }

      if (inputStream.read() != -1) {
         throw new OutOfMemoryError("input is too large to fit in a byte array");
      }

      return joinChunks(buffers, Integer.MAX_VALUE - 8);
   }
}
