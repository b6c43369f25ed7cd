// Stand-in for Jetpack Compose's DisposableEffect (a remembered effect): it runs
// the effect when it is remembered, and the dispose it returned (a Runnable) when it is forgotten.
package androidx.compose.runtime;

public final class DisposableEffectImpl {
    private final app.functions.OneArgFunction effect;
    private Runnable onDispose;

    public DisposableEffectImpl(app.functions.OneArgFunction effect) { this.effect = effect; }

    void onRemembered() { onDispose = (Runnable) effect.invoke(new DisposableEffectScope()); }

    void onForgotten() {
        if (onDispose != null) onDispose.run();
        onDispose = null;
    }
}
