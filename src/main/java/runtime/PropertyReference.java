/*
 * Abstract Kotlin property reference on one receiver; the constructor forwards owner, name,
 * signature and flags unchanged to PropertyReference1Impl.
 */
package runtime;

/** kotlin.jvm.internal.PropertyReference1Impl: a reference to a one-receiver property. */
public abstract class PropertyReference extends kotlin.jvm.internal.PropertyReference1Impl {
    public PropertyReference(Class owner, String name, String signature, int flags) { super(owner, name, signature, flags); }
}
