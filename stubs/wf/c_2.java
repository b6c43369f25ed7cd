package wf;

/** Stand-in for a play-services-base API-manager message holder (shrunk name). */
public class c_2 {
    /** the message's object */
    public final Object A;

    public c_2(Object value) {
        this.A = value;
    }
}
