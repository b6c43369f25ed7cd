package jb;

/** Stand-in for a play-services-base connection callback holder (shrunk name). */
public class z_2 {
    /** the connection told of failures */
    public final p_2 l;

    public z_2(p_2 connection) {
        this.l = connection;
    }
}
