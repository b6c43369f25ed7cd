// Stand-in for Firebase Crashlytics internals: there are no crash reports here; what is logged is dropped.
package reporting;

public final class CrashReporter {
    public final ReportMetadata metadata;

    public CrashReporter(ReportMetadata metadata) {
        this.metadata = metadata;
    }
}
