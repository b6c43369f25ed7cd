// Stand-in for Jetpack Compose: the type of Composer.Empty, the unset-slot marker.
package androidx.compose.runtime;

public final class EmptySlot {}
