// Stand-in for Jetpack Compose foundation's scrollable state: d = orientation.
package z;

import androidx.compose.foundation.gestures.Orientation;

public final class q1_2 {
    public Orientation d;
}
