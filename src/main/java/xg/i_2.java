package xg;

import kotlin.coroutines.Continuation;

/** kotlin.coroutines.jvm.internal.SuspendLambda whose create takes and gives vg.c_2. */
public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements vg.c_2<Object> {
    public i_2(int arity, vg.c_2 completion) { super(arity, completion); }

    public vg.c_2 create(Object value, vg.c_2 completion) { return (vg.c_2) super.create(value, completion); }

    @Override
    public final Continuation create(Object value, Continuation completion) { return create(value, (vg.c_2) completion); }
}
