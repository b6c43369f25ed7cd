package analytics;

/** MainApplication.controllerFuture: the pending media controller connection, read with get(timeout). */
public interface AppAnalytics extends fe.PendingValue {
}
