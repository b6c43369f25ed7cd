/*
 * Stores the three collaborators and a kind number as public final fields for a later factory step
 * to read; it creates nothing itself.
 */
package android.support.v4.media.session;

/** Firebase datatransport's work-scheduler factory, which keeps its inputs. */
public class WorkSchedulerFactory {
    public final Object context;
    public final Object eventStore;
    public final Object clock;
    public final int kind;

    /** The work-scheduler factory over its context, event store and clock. */
    public WorkSchedulerFactory(Object context, Object eventStore, Object clock, int kind) {
        this.context = context;
        this.eventStore = eventStore;
        this.clock = clock;
        this.kind = kind;
    }
}
