/*
 * Callback holder tagged with kind; onSchedule ignores its argument, whether null or an error.
 */
package app.results;

/** Told when an analytics event is scheduled (datatransport's TransportScheduleCallback); the outcome is dropped. */
public final class SendResultHandler {
    public final int kind;

    public SendResultHandler(int kind) {
        this.kind = kind;
    }

    public void onSchedule(Exception error) {
    }
}
