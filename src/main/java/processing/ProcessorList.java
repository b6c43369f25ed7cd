package processing;

/** Guava ImmutableList of audio processors: see collect.ItemList. */
public class ProcessorList<E> extends collect.ItemList<E> {
    public ProcessorList(com.google.common.collect.ImmutableList<E> list) { super(list); }
}
