package app.collect;

/** Guava ImmutableCollection.Builder: collects elements one by one. */
public abstract class CollectionBuilder {
    public abstract CollectionBuilder add(Object element);
}
