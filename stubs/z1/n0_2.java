// Stand-in for Jetpack Compose UI's frame callback (renamed z1.n0_2).
package z1;

public interface n0_2 extends android.view.Choreographer.FrameCallback {}
