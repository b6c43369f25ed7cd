package wh;

/** kotlinx.coroutines.CompletedExceptionally: the final state of a job that failed. */
public class o_2 extends kotlinx.coroutines.CompletedExceptionally {
    public o_2(Throwable cause, boolean handled) { super(cause, handled); }
}
