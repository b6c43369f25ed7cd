// Stand-in for Jetpack Compose's Alignment: Start, the only one used.
package androidx.compose.ui;

public final class Alignment {
    public static final Horizontal Start = new Horizontal();

    public static final class Horizontal {}
}
