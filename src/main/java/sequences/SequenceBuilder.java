package sequences;

/** kotlin.sequences iterator { ... }: the values a suspending block yields, one by one. */
public final class SequenceBuilder {
    public static <T> java.util.Iterator<T> build(kotlin.jvm.functions.Function2 block) { return kotlin.sequences.SequencesKt.iterator(block); }
}
