// Stand-in for the Firebase Crashlytics report writer.
package reports;

public final class ReportWriter {
    public static void add(Report report, String key, String value) {
        report.entries.add(new String[] {key, value});
    }
}
