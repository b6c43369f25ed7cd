// Stand-in for Jetpack Compose runtime's MutableVector: a growable vector over a given array.
package collection;

public class ObjectVector<T> {
    public T[] content;
    public int size;

    public ObjectVector(T[] content) {
        this.content = content;
    }
}
