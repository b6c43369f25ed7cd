// Stand-in for Firebase measurement internals; nothing is measured or uploaded here.
// (The upload scheduler; controller is its controller.)
package ea;

public final class UploadScheduler {
    public final Object controller;

    public UploadScheduler(app.measurement.service.UploadController uploader) {
        controller = uploader;
    }
}
