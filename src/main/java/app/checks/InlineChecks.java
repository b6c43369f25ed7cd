/*
 * fail never returns; callers use it where a check has already failed.
 */
package app.checks;

/** check(false) { message }: throws IllegalStateException. */
public final class InlineChecks {
    public static void fail(String message) { throw new IllegalStateException(message); }
}
