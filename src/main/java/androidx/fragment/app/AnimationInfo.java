/*
 * Adds nothing to SpecialEffectsInfo and passes the completion Runnable straight to it.
 */
package androidx.fragment.app;

/** DefaultSpecialEffectsController's animation info: an effect info whose end is an animation's end. */
public class AnimationInfo extends SpecialEffectsInfo {
    public AnimationInfo(Runnable complete) { super(complete); }
}
