// Stand-in for Jetpack Compose's MutableVector: content is the
// backing array, size the number in use.
package androidx.compose.runtime.collection;

import java.util.Arrays;

public class MutableVector<T> {
    public T[] content;
    public int size;

    public MutableVector(T[] content) { this.content = content; }

    public T[] getItems() { return content; }

    public void add(T value) {
        if (size == content.length) content = Arrays.copyOf(content, Math.max(16, size * 2));
        content[size++] = value;
    }
}
