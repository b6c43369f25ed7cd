// Stand-in for Firebase Crashlytics internals: there are no crash reports here; what is logged is dropped.
package reporting;

import android.content.Context;

import metadata.MetadataStore;

public final class ReportMetadata {
    public final Context context;
    public final MetadataStore store;

    public ReportMetadata(Context context, MetadataStore store) {
        this.context = context;
        this.store = store;
    }
}
