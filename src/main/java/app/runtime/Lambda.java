package app.runtime;

/** kotlin.jvm.internal.Lambda: see runtime.LambdaBase. */
public abstract class Lambda extends runtime.LambdaBase {
    public Lambda(int arity) { super(arity); }
}
