// Stand-in for Jetpack Compose's LazyListScope.
package androidx.compose.foundation.lazy;

/**
 * Empty in this stub, unlike Compose's LazyListScope, which declares item, items and stickyHeader.
 */
public interface LazyListScope {}
