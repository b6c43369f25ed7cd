/*
 * Wraps the Kotlin class object of a Java class, looked up once through Kotlin's Reflection; the
 * name getters and toString delegate to it.
 */
package runtime;

/** kotlin.reflect.KClass of a Java class. */
public class ClassRef {
    public final kotlin.reflect.KClass<?> kClass;

    public ClassRef(Class<?> javaClass) { kClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass); }

    /**
     * Null for local or anonymous classes, as KClass.qualifiedName is.
     */
    public String getQualifiedName() { return kClass.getQualifiedName(); }

    public String getSimpleName() { return kClass.getSimpleName(); }

    @Override public String toString() { return kClass.toString(); }
}
