// Stand-in for Jetpack Compose's Density as the fling code reads it: pixels per dp.
package gestures;

public interface FlingState {
    float getCurrentVelocity();
}
