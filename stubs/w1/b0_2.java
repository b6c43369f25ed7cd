// Stand-in for Jetpack Compose's Placeable (renamed w1.b0_2): D = apparent-to-real offset,
// L = placeAt (position, z index, layer).
package w1;

public class b0_2 {
    public long D;
    public long position;
    public float zIndex;

    public void L(long position, float zIndex, app.ui.c_2 layer) {
        this.position = position;
        this.zIndex = zIndex;
    }
}
