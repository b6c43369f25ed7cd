// Stand-in for Jetpack Compose's LocalLifecycleOwner (renamed o4.a_2.a); composeview.ComposeHost provides the view tree's owner.
package o4;

public final class a_2 {
    public static final p0.x_2 a = new p0.x_2(null);
}
