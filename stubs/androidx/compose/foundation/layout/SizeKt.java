// Stand-in for Jetpack Compose's fillMaxWidth element.
package androidx.compose.foundation.layout;

public final class SizeKt {
    public static final FillElement FillWholeMaxWidth = new FillElement();
}
