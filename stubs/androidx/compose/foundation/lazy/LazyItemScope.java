// Stand-in for Jetpack Compose's LazyItemScope.
package androidx.compose.foundation.lazy;

/**
 * Empty in this stub, unlike Compose's LazyItemScope, which declares item modifiers such as
 * fillParentMaxWidth.
 */
public interface LazyItemScope {}
