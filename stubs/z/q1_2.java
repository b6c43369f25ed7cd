// Stand-in for Jetpack Compose foundation's scrollable state (renamed z.q1_2): d = orientation.
package z;

public final class q1_2 {
    public r0_2 d;
}
