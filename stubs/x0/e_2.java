// Stand-in for Jetpack Compose's ComposableLambdaImpl (renamed x0.e_2): a composable lambda that
// calls its block with the arguments it gets.
package x0;

import app.functions.FourArgFunction;
import app.functions.ThreeArgFunction;
import app.functions.TwoArgFunction;

public class e_2 implements TwoArgFunction, FourArgFunction {
    public final int a;
    Object block;

    public e_2(int key, boolean tracked, Object block) {
        this.a = key;
        this.block = block;
    }

    @Override
    public Object invoke(Object p1, Object p2) { return ((TwoArgFunction) block).invoke(p1, p2); }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return ((FourArgFunction) block).invoke(p1, p2, p3, p4);
    }
}
