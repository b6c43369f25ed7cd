package wh;

/** kotlinx.coroutines.Deferred: a cancels it, z gives the completed value. */
public interface z_2 extends kotlinx.coroutines.Deferred {
    default void a(java.util.concurrent.CancellationException cause) { cancel(cause); }

    default Object z() { return getCompleted(); }
}
