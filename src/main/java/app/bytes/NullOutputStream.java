/*
 * An OutputStream that discards every byte written; the array overloads still throw on a null
 * array, and the ranged one also on an off and len that fall outside it.
 */
package app.bytes;

import java.io.OutputStream;

public final class NullOutputStream extends OutputStream {
   public final void write(int b) {
   }

   public final void write(byte[] bytes) {
      bytes.getClass();
   }

   public final void write(byte[] bytes, int off, int len) {
      bytes.getClass();
      kotlin.collections.AbstractList.Companion.checkRangeIndexes$kotlin_stdlib(off, len + off, bytes.length);
   }

   public final String toString() {
      return "ByteStreams.nullOutputStream()";
   }
}
