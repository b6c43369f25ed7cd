// Stand-in for Jetpack Compose's positioned node: maps a packed screen position to a local one.
package app.input;

public interface CoordinateMapper {
    long toLocal(long positionOnScreen);
}
