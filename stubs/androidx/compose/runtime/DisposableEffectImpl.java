// Stand-in for Jetpack Compose's DisposableEffect (a remembered effect): a()
// runs the effect when it is remembered, b() runs the dispose it returned (a Runnable) when it
// is forgotten.
package androidx.compose.runtime;

public final class DisposableEffectImpl {
    private final app.functions.OneArgFunction effect;
    private Runnable onDispose;

    public DisposableEffectImpl(app.functions.OneArgFunction effect) { this.effect = effect; }

    void a() { onDispose = (Runnable) effect.invoke(new DisposableEffectScope()); }

    void b() {
        if (onDispose != null) onDispose.run();
        onDispose = null;
    }
}
