// Stand-in for Jetpack Compose's LazyListScopeImpl: intervals = the intervals the content adds.
package androidx.compose.foundation.lazy;

public final class LazyListScopeImpl implements LazyListScope {
    public final app.ui.c0_2 intervals = new app.ui.c0_2();
}
