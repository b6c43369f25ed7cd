// Stand-in for Jetpack Compose's NodeCoordinator (renamed j1.x_2): W = its layout node.
package j1;

public class x_2 {
    public app.ui.c_2 W;
}
