// Stand-in for Firebase measurement internals (obfuscated name); nothing is measured or uploaded here.
package app.measurement.service;

// (An upload component; H holds the last config fetch time.)
public final class i3_2 {
    public final g5.y1_2 H = new g5.y1_2();

    public i3_2(a4_2 uploader) {
    }

    public void f1() {
    }
}
