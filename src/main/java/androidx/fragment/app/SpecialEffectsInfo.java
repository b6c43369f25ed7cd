/*
 * Wraps a Runnable. completeSpecialEffect() has no guard, so every call runs the Runnable again
 * and repeated calls repeat the completion.
 */
package androidx.fragment.app;

/** SpecialEffectsController's effect info: completeSpecialEffect() marks the effect complete. */
public class SpecialEffectsInfo {
    private final Runnable complete;

    public SpecialEffectsInfo(Runnable complete) { this.complete = complete; }

    public void completeSpecialEffect() { complete.run(); }
}
