// Stand-in for Jetpack Compose (Composer companion): a = Composer.Empty.
package p0;

public final class k {
    public static final q0_2 a = new q0_2();
}
