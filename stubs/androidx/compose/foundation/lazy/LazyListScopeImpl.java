// Stand-in for Jetpack Compose's LazyListScopeImpl: intervals = the intervals the content adds.
package androidx.compose.foundation.lazy;

public final class LazyListScopeImpl implements LazyListScope {
    public final androidx.compose.foundation.lazy.layout.MutableIntervalList intervals = new androidx.compose.foundation.lazy.layout.MutableIntervalList();
}
