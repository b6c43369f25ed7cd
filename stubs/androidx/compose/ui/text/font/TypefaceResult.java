// Stand-in for Jetpack Compose's TypefaceResult; Immutable is a loaded typeface that may be cached.
package androidx.compose.ui.text.font;

public interface TypefaceResult {
    final class Immutable implements TypefaceResult {
        public final Object value;
        public final boolean cacheable = true;

        public Immutable(Object typeface) { value = typeface; }
    }
}
