package androidx.fragment.app;

/** FragmentManager under its shrunk name (owner of the fragment back callback). */
public abstract class b1_2 extends FragmentManager {}
