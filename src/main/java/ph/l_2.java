package ph;

/** kotlin.text.StringsKt.equals(other, ignoreCase). */
public final class l_2 {
    public static boolean C(String text, String other, boolean ignoreCase) { return kotlin.text.StringsKt.equals(text, other, ignoreCase); }
}
