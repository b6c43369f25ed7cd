// Stand-in for Firebase measurement internals (obfuscated name); nothing is measured or uploaded here.
// (The upload scheduler; d is its controller.)
package ea;

public final class w_2 {
    public final Object d;

    public w_2(app.measurement.service.a4_2 uploader) {
        d = uploader;
    }
}
