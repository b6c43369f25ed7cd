package app.collection;

/** androidx.collection LongSparseArray (pointer id to state); the marker constructor takes the default size. */
public final class NoisyReceiver<E> extends androidx.collection.LongSparseArray<E> {
    public NoisyReceiver(int capacity) { super(capacity); }

    public NoisyReceiver(kotlin.jvm.internal.DefaultConstructorMarker marker) { super(10); }
}
