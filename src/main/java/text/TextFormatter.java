/*
 * appendEntry(b, "id", "=", 5, ", ") adds id=5, to b and returns the same builder for chaining.
 */
package text;

/** Appends one "name, separator, value, end" entry to a text being built. */
public final class TextFormatter {
    public static StringBuilder appendEntry(StringBuilder builder, Object name, String separator, Object value, String end) {
        return builder.append(name).append(separator).append(value).append(end);
    }
}
