package vi;

/** Merged Kotlin stdlib statics: z is SequencesKt.toList, c is ExceptionsKt.addSuppressed. */
public final class a_2 {
    public static <T> java.util.List<T> z(kotlin.sequences.Sequence<? extends T> sequence) { return kotlin.sequences.SequencesKt.toList(sequence); }

    public static void c(Throwable error, Throwable suppressed) { kotlin.ExceptionsKt.addSuppressed(error, suppressed); }
}
