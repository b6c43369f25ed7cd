package ph;

/** kotlin.text.StringsKt.contains(other, ignoreCase). */
public final class e_2 {
    public static boolean K(CharSequence text, CharSequence other, boolean ignoreCase) { return kotlin.text.StringsKt.contains(text, other, ignoreCase); }
}
