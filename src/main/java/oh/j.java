package oh;

/** kotlin.sequences SequencesKt: y makes a sequence of an iterator, A lets it be walked once only. */
public final class j {
    public static <T> kotlin.sequences.Sequence<T> y(java.util.Iterator<? extends T> iterator) { return kotlin.sequences.SequencesKt.asSequence((java.util.Iterator<T>) iterator); }

    public static <T> kotlin.sequences.Sequence<T> A(kotlin.sequences.Sequence<T> sequence) { return kotlin.sequences.SequencesKt.constrainOnce(sequence); }
}
