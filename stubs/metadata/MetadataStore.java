// Stand-in for Firebase Crashlytics internals: there are no crash reports here; what is logged is dropped.
// (User metadata: keys is where custom keys go, workers the background workers.)
package metadata;

public final class MetadataStore {
    public final Object keys;
    public final Object workers;

    public MetadataStore(Object keys, Object workers) {
        this.keys = keys;
        this.workers = workers;
    }
}
