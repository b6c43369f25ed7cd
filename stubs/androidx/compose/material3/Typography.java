// Stand-in for Jetpack Compose Material's Typography: bodyMedium (14 sp).
package androidx.compose.material3;

public final class Typography {
    public final androidx.compose.ui.text.TextStyle bodyMedium;

    public Typography(androidx.compose.ui.text.TextStyle bodyMedium) { this.bodyMedium = bodyMedium; }
}
