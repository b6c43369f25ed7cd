// Stand-in for Jetpack Compose UI's WrappedComposition content lambda: runs the content.
package androidx.compose.ui.platform;

import app.functions.TwoArgFunction;

public final class WrappedCompositionContent implements TwoArgFunction {
    public final WrappedComposition wrapper;
    public final TwoArgFunction content;
    public final int kind;

    public WrappedCompositionContent(WrappedComposition wrapper, TwoArgFunction content, int kind) {
        this.wrapper = wrapper;
        this.content = content;
        this.kind = kind;
    }

    /**
     * Calls content directly, without the composition locals Compose's wrapper provides.
     */
    @Override
    public Object invoke(Object composer, Object changed) { return content.invoke(composer, changed); }
}
