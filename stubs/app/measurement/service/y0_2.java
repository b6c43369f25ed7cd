// Stand-in for Firebase measurement internals; nothing is measured or uploaded here.
package app.measurement.service;

// (An upload component.)
public final class y0_2 {
    public y0_2(UploadController uploader) {
    }
}
