package app.lang;

/** kotlin.reflect.KClass: see runtime.ClassRef. */
public class ClassRef extends runtime.ClassRef {
    public ClassRef(Class<?> javaClass) { super(javaClass); }
}
