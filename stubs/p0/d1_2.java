// Stand-in for Jetpack Compose (restart scope): d = the block that recomposes the group. The stand-in recomposes whole hosts, so n_2.r() hands out none.
package p0;

public final class d1_2 {
    public app.functions.TwoArgFunction d;
}
