// Stand-in for Jetpack Compose's LazyLayoutIntervalContent:
// the list's intervals, kept in a MultiTypeHolder of kind 8 (index = item count, payload = vector).
package androidx.compose.foundation.lazy.layout;

import app.ui.MultiTypeHolder;

public class LazyLayoutIntervalContent {
    public final MultiTypeHolder intervals = new MultiTypeHolder();
}
