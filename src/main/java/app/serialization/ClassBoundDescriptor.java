/*
 * Wraps descriptor's original with withContext for baseClass's KClass and keeps the same type
 * parameters, so only the context differs.
 */
package app.serialization;

/** kotlinx.serialization ContextDescriptor: a descriptor tied to the class it describes (withContext). */
public final class ClassBoundDescriptor extends DescriptorImpl {
    public ClassBoundDescriptor(DescriptorImpl descriptor, runtime.ClassRef baseClass) {
        super(kotlinx.serialization.descriptors.ContextAwareKt.withContext(descriptor.original, baseClass.kClass), descriptor.typeParameters);
    }
}
