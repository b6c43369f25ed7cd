// Stand-in for Jetpack Compose (restart scope): block recomposes the group. The stand-in recomposes whole hosts, so ComposerImpl.r() hands out none.
package androidx.compose.runtime;

public final class RecomposeScopeImpl {
    public app.functions.TwoArgFunction block;
}
