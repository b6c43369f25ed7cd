package hh;

/** kotlin.reflect.KClass: see runtime.ClassRef; b is the qualified name. */
public class f_2 extends runtime.ClassRef {
    public f_2(Class<?> javaClass) { super(javaClass); }

    public String b() { return getQualifiedName(); }
}
