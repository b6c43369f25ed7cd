package collections;

/** kotlin.collections.AbstractCollection: a read-only collection printing itself element by element. */
public abstract class BaseCollection<E> extends kotlin.collections.AbstractCollection<E> {}
