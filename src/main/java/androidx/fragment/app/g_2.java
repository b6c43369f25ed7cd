package androidx.fragment.app;

/** DefaultSpecialEffectsController's animation info: an effect info whose end is an animation's end. */
public class g_2 extends h_2 {
    public g_2(Runnable complete) { super(complete); }
}
