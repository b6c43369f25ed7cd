/*
 * Rejects a null or empty string with an IllegalArgumentException that carries a fixed message,
 * and otherwise returns the same string; a string of only whitespace passes.
 */
package checks;

/** Preconditions.checkNotEmpty: a string that must be neither null nor empty. */
public final class TextChecks {
    public static String checkNotEmpty(String text) {
        com.google.common.base.Preconditions.checkArgument(!com.google.common.base.Strings.isNullOrEmpty(text), "Given String is empty or null");
        return text;
    }
}
