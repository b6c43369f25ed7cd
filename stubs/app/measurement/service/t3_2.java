// Stand-in for Firebase measurement internals; nothing is measured or uploaded here.
package app.measurement.service;

// (An upload component.)
public final class t3_2 {
    public t3_2(UploadController uploader) {
    }

    public void initialize() {
    }
}
