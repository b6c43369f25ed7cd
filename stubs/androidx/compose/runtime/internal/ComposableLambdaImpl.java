// Stand-in for Jetpack Compose's ComposableLambdaImpl: a composable lambda that
// calls its block with the arguments it gets.
package androidx.compose.runtime.internal;

import app.functions.FourArgFunction;
import app.functions.ThreeArgFunction;
import app.functions.TwoArgFunction;

public class ComposableLambdaImpl implements TwoArgFunction, FourArgFunction {
    public final int key;
    Object block;

    /**
     * tracked is ignored in this stub, while Compose uses it to track the lambda's recompose
     * scopes.
     */
    public ComposableLambdaImpl(int key, boolean tracked, Object block) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object invoke(Object p1, Object p2) { return ((TwoArgFunction) block).invoke(p1, p2); }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return ((FourArgFunction) block).invoke(p1, p2, p3, p4);
    }
}
