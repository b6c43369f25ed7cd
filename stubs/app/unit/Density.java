// Stand-in for Jetpack Compose's Density (renamed app.unit.Density): pixels per dp.
package app.unit;

public interface Density {
    float getDensity();
}
