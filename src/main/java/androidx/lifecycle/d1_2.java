package androidx.lifecycle;

/** Firebase datatransport's default-scheduler factory under an obfuscated name; it keeps its inputs. */
public final class d1_2 {
    public final Object[] inputs;
    public final int kind;

    /** The default-scheduler factory over its executor, backends, work scheduler and stores. */
    public d1_2(Object executor, Object backendRegistry, Object workScheduler, Object eventStore, Object guard, int kind) {
        this.inputs = new Object[] {executor, backendRegistry, workScheduler, eventStore, guard};
        this.kind = kind;
    }
}
