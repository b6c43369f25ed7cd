/*
 * Lets code use a list through only add and indexOf, whatever class implements them.
 */
package arrays;

/** androidx.collection MutableObjectList (final there): the calls made on one. */
public interface ObjectList<E> {
    boolean add(E element);

    int indexOf(E element);
}
