package app.lambda;

/** kotlin.jvm.internal.Lambda: see runtime.LambdaBase. */
public abstract class LambdaBase extends runtime.LambdaBase {
    public LambdaBase(int arity) { super(arity); }
}
