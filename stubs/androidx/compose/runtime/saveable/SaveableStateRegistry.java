// Stand-in for Jetpack Compose's SaveableStateRegistry.
package androidx.compose.runtime.saveable;

public interface SaveableStateRegistry {}
