// Stand-in for Jetpack Compose's Composition: setContent.
package androidx.compose.runtime;

public interface Composition {
    void setContent(androidx.compose.runtime.internal.ComposableLambdaImpl content);
}
