package app.lang;

/** kotlin.jvm.internal.Ref.LongRef (final in Kotlin): a captured long shared with a lambda. */
public class LongRef {
    public long value;
}
