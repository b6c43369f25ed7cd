package app.text;

/** kotlin.text.StringsKt checks (text.StringChecks too). */
public class StringChecks {
    public static boolean isBlank(CharSequence text) { return kotlin.text.StringsKt.isBlank(text); }

    public static int lastIndex(CharSequence text) { return kotlin.text.StringsKt.getLastIndex(text); }
}
