// Stand-in for Jetpack Compose's FontFamilyResolverImpl (renamed l2.e_2): d = the font-list
// adapter, e = the platform family adapter (its A = the platform typefaces).
package l2;

public final class e_2 {
    public final h_2 d = new h_2();
    public final Adapter e = new Adapter();

    public static final class Adapter {
        public final p_2 A = new p_2();
    }
}
