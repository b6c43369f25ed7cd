/*
 * Abstract Kotlin function reference bound to a receiver; the constructor forwards arity,
 * receiver, owner, name, signature and flags to FunctionReferenceImpl unchanged.
 */
package runtime;

/** kotlin.jvm.internal.FunctionReferenceImpl bound to a receiver (the last int is unused). */
public abstract class BoundReference extends kotlin.jvm.internal.FunctionReferenceImpl {
    public BoundReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
