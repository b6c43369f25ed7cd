// Stand-in for Jetpack Compose's LazyListMeasuredItem: place = place the item in the scope.
package androidx.compose.foundation.lazy;

public interface LazyListMeasuredItem {
    void place(androidx.compose.ui.layout.Placeable.PlacementScope scope);
}
