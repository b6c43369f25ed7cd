package app.text;

/** kotlin.text.StringsKt.startsWith. */
public final class StringMatching {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) { return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase); }
}
