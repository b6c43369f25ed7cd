// Stand-in for Firebase measurement internals; nothing is measured or uploaded here.
package app.measurement.service;

// (An upload component; configFetchTime holds the last config fetch time.)
public final class i3_2 {
    public final g5.StoredTime configFetchTime = new g5.StoredTime();

    public i3_2(UploadController uploader) {
    }

    public void initialize() {
    }
}
