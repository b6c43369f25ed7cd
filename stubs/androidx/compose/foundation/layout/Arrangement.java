// Stand-in for Jetpack Compose's Arrangement: Start (a row's) and Top (a column's), the views' own.
package androidx.compose.foundation.layout;

public final class Arrangement {
    public static final Horizontal Start = new Horizontal();
    public static final Vertical Top = new Vertical();

    /**
     * Empty; Compose's Horizontal positions children.
     */
    public static final class Horizontal {}

    public static final class Vertical {}
}
