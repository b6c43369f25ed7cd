/*
 * Immutable triple of an int code, a text and a long value, all set once in the constructor.
 */
package app.report;

/** A status: code, text and value. */
public class StatusRecord {
    public final int code;
    public final String text;
    public final long value;

    public StatusRecord(int code, String text, long value) {
        this.code = code;
        this.text = text;
        this.value = value;
    }
}
