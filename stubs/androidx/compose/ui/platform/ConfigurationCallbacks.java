// Stand-in for Jetpack Compose UI's configuration callbacks.
package androidx.compose.ui.platform;

public interface ConfigurationCallbacks extends android.content.ComponentCallbacks2 {}
