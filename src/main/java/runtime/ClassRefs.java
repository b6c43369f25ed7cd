package runtime;

/** kotlin.jvm.internal.Reflection.getOrCreateKotlinClass (hh.x_2 too). */
public class ClassRefs {
    public static ClassRef getOrCreateKotlinClass(Class<?> javaClass) { return new hh.f_2(javaClass); }
}
