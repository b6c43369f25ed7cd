// Stand-in for Jetpack Compose's positioned node (renamed app.input.CoordinateMapper): maps a packed screen position to a local one.
package app.input;

public interface CoordinateMapper {
    long toLocal(long positionOnScreen);
}
