package hh;

/** kotlin.jvm.internal.Lambda: see runtime.LambdaBase. */
public abstract class m_2 extends runtime.LambdaBase {
    public m_2(int arity) { super(arity); }
}
