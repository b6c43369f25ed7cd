// Stand-in for Firebase datatransport internals: events are dropped, nothing is uploaded.
// (The work initializer: nothing is pending to reschedule.)
package app.work;

public final class SchedulerFactory {
    public SchedulerFactory(Object executor, Object eventStore, Object scheduler, Object guard) {
    }
}
