// Stand-in for Jetpack Compose's DisposableEffect (renamed p0.b0_2, a remembered effect): a()
// runs the effect when it is remembered, b() runs the dispose it returned (a Runnable) when it
// is forgotten.
package p0;

public final class b0_2 {
    private final app.functions.OneArgFunction effect;
    private Runnable onDispose;

    public b0_2(app.functions.OneArgFunction effect) { this.effect = effect; }

    void a() { onDispose = (Runnable) effect.invoke(new d0_2()); }

    void b() {
        if (onDispose != null) onDispose.run();
        onDispose = null;
    }
}
