package continuations;

/** kotlin.coroutines.jvm.internal.ContinuationImpl: the state of a suspended call (xg.c_2 too). */
public abstract class ContinuationBase extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationBase(kotlin.coroutines.Continuation completion) { super(completion); }
}
