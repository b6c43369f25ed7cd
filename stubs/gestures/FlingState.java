// Stand-in for Jetpack Compose's Density as the fling code reads it (renamed gestures.FlingState): pixels per dp.
package gestures;

public interface FlingState {
    float getCurrentVelocity();
}
