// Stand-in for Jetpack Compose UI's WrappedComposition content lambda (renamed z1.j2_2): runs the content.
package z1;

import app.functions.TwoArgFunction;

public final class j2_2 implements TwoArgFunction {
    public final k2_2 a;
    public final TwoArgFunction b;
    public final int c;

    public j2_2(k2_2 wrapper, TwoArgFunction content, int kind) {
        a = wrapper;
        b = content;
        c = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) { return b.invoke(composer, changed); }
}
