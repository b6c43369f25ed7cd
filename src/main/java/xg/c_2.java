package xg;

/** kotlin.coroutines.jvm.internal.ContinuationImpl: see continuations.ContinuationBase. */
public abstract class c_2 extends continuations.ContinuationBase implements vg.c_2<Object> {
    public c_2(kotlin.coroutines.Continuation completion) { super(completion); }
}
