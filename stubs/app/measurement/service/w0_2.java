// Stand-in for Firebase measurement internals; nothing is measured or uploaded here.
package app.measurement.service;

// (Stored measurement state; appBackgrounded: whether the app went to the background.)
public final class w0_2 {
    public static final class Flag {
        public boolean value;

        public void set(boolean value) {
            this.value = value;
        }
    }

    public final Flag appBackgrounded = new Flag();
}
