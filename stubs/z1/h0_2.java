// Stand-in for Jetpack Compose UI's configuration callbacks (renamed z1.h0_2).
package z1;

public interface h0_2 extends android.content.ComponentCallbacks2 {}
