/*
 * Packs its five collaborators into one array in constructor order (executor, backend registry,
 * work scheduler, event store, guard) and keeps the kind number beside it.
 */
package androidx.lifecycle;

/** Firebase datatransport's default-scheduler factory; it keeps its inputs. */
public final class DefaultSchedulerFactory {
    public final Object[] inputs;
    public final int kind;

    /** The default-scheduler factory over its executor, backends, work scheduler and stores. */
    public DefaultSchedulerFactory(Object executor, Object backendRegistry, Object workScheduler, Object eventStore, Object guard, int kind) {
        this.inputs = new Object[] {executor, backendRegistry, workScheduler, eventStore, guard};
        this.kind = kind;
    }
}
