// Stand-in for Firebase Crashlytics internals: there are no crash reports here; what is logged is dropped.
package reportlogs;

public final class LogFileManager {
    public boolean addEntry(String key, String value) {
        return false;
    }
}
