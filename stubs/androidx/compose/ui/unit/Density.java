// Stand-in for Jetpack Compose's Density: pixels per dp.
package androidx.compose.ui.unit;

public interface Density {
    float getDensity();
}
