package hh;

/** kotlin.jvm.internal.Reflection: see runtime.ClassRefs. */
public final class x_2 extends runtime.ClassRefs {
    public static f_2 a(Class<?> javaClass) { return new f_2(javaClass); }
}
