// Stand-in for Jetpack Compose's MutableVector (renamed app.vector.GrowableVector): content is the
// backing array, size the number in use.
package app.vector;

import java.util.Arrays;

public class GrowableVector<T> {
    public T[] content;
    public int size;

    public GrowableVector(T[] content) { this.content = content; }

    public T[] getItems() { return content; }

    public void add(T value) {
        if (size == content.length) content = Arrays.copyOf(content, Math.max(16, size * 2));
        content[size++] = value;
    }
}
