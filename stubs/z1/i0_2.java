// Stand-in for Jetpack Compose UI's memory callbacks (renamed z1.i0_2).
package z1;

public interface i0_2 extends android.content.ComponentCallbacks2 {}
