// Stand-in for Jetpack Compose's AndroidUiFrameClock (renamed p0.y0_2): A = its Choreographer.
package p0;

public final class y0_2 {
    public final Object A;

    public y0_2(android.view.Choreographer choreographer) { A = choreographer; }
}
