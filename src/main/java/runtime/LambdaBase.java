package runtime;

/**
 * kotlin.jvm.internal.Lambda (a function object knowing its arity). Its other names
 * (app.lambda.LambdaBase, app.runtime.Lambda) are empty subclasses.
 */
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda<Object> {
    public LambdaBase(int arity) { super(arity); }
}
