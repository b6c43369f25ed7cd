// Stand-in for Firebase measurement internals; nothing is measured or uploaded here.
package app.measurement.service;

// (An upload component.)
public final class t0_2 {
    public t0_2(UploadController uploader, int kind) {
    }

    public void initialize() {
    }
}
