// Stand-in for Jetpack Compose's runtime Composer: see ComposerImpl, the plain renderer. Empty marks an unset slot.
package androidx.compose.runtime;

public interface Composer {
    EmptySlot Empty = new EmptySlot();
}
