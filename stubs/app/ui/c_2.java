// Stand-in for Jetpack Compose's LayoutNode (renamed app.ui.c_2); the stand-in renderer has none.
package app.ui;

public class c_2 {}
