// Stand-in for Firebase measurement internals; nothing is measured or uploaded here.
// (An upload component.)
package oc;

public final class c_2 {
    public c_2(app.measurement.service.UploadController uploader) {
    }

    public void initialize() {
    }
}
