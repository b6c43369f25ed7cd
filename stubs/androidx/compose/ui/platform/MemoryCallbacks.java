// Stand-in for Jetpack Compose UI's memory callbacks.
package androidx.compose.ui.platform;

public interface MemoryCallbacks extends android.content.ComponentCallbacks2 {}
