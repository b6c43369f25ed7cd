// Stand-in for Jetpack Compose's FlingCalculator: friction and magicPhysicalCoefficient, the physical deceleration coefficient.
package androidx.compose.foundation.gestures;

public final class FlingCalculator {
    public float friction, magicPhysicalCoefficient;
    public final int kind;

    public FlingCalculator(int kind) { this.kind = kind; }
}
