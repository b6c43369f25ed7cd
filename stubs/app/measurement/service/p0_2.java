// Stand-in for Firebase measurement internals; nothing is measured or uploaded here.
package app.measurement.service;

// (The logger: its channels drop what is logged.)
public final class p0_2 {
    public static final class Channel {
        public void a(String message) {
        }

        public void b(String message, Object arg) {
        }

        public void c(Object arg1, Object arg2, String message) {
        }
    }

    public final Channel F = new Channel(), I = new Channel(), L = new Channel(), M = new Channel(), N = new Channel();
}
