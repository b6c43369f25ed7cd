// Stand-in for Jetpack Compose's FlingCalculator (renamed app.decay.DecayParams): friction and the physical deceleration coefficient.
package app.decay;

public final class DecayParams {
    public float friction, coefficient;
    public final int kind;

    public DecayParams(int kind) { this.kind = kind; }
}
