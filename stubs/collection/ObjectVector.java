// Stand-in for Jetpack Compose runtime's MutableVector under the name CallbackAdapter uses.
package collection;

public class ObjectVector<T> extends app.vector.GrowableVector<T> {
    public ObjectVector(T[] content) {
        super(content);
    }
}
