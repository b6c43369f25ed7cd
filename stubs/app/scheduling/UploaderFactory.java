// Stand-in for Firebase datatransport internals: events are dropped, nothing is uploaded.
// (The uploader: nothing is uploaded.)
package app.scheduling;

public final class UploaderFactory {
    public UploaderFactory(Object context, Object backendRegistry, Object eventStore, Object scheduler, Object executor, Object guard, Object clientHealth) {
    }
}
