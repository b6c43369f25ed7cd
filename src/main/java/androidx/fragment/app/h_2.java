package androidx.fragment.app;

/** SpecialEffectsController's effect info: a() marks the effect complete. */
public class h_2 {
    private final Runnable complete;

    public h_2(Runnable complete) { this.complete = complete; }

    public void a() { complete.run(); }
}
