/*
 * Forwards every SerialDescriptor member to original, so a wrapper behaves like the library
 * descriptor it holds. The public constructor first builds kotlinx's SerialDescriptorImpl from a
 * DescriptorBuilder whose elements were already added. The protected constructor lets
 * ClassBoundDescriptor pass in a descriptor it has already built.
 */
package app.serialization;

import java.lang.annotation.Annotation;
import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * A kotlinx.serialization SerialDescriptor handed on to the library's own (SerialDescriptorImpl,
 * or the context-bound one for ClassBoundDescriptor).
 */
public class DescriptorImpl implements SerialDescriptor {
    public final SerialDescriptor original;
    /**
     * Copied to an array once, so later changes to the passed list are not seen.
     */
    public final SerialDescriptor[] typeParameters;

    protected DescriptorImpl(SerialDescriptor original, SerialDescriptor[] typeParameters) {
        this.original = original;
        this.typeParameters = typeParameters;
    }

    public DescriptorImpl(String serialName, SerialKind kind, int elementsCount, List<? extends SerialDescriptor> typeParameters, DescriptorBuilder builder) {
        // getElementsCount then reports elementsCount exactly as passed here.
        this(new kotlinx.serialization.descriptors.SerialDescriptorImpl(serialName, kind, elementsCount, typeParameters, builder.builder),
                typeParameters.toArray(new SerialDescriptor[0]));
    }

    @Override public String getSerialName() { return original.getSerialName(); }
    @Override public kotlinx.serialization.descriptors.SerialKind getKind() { return original.getKind(); }
    @Override public boolean isNullable() { return original.isNullable(); }
    @Override public boolean isInline() { return original.isInline(); }
    @Override public int getElementsCount() { return original.getElementsCount(); }
    @Override public List<Annotation> getAnnotations() { return original.getAnnotations(); }
    @Override public String getElementName(int index) { return original.getElementName(index); }
    @Override public int getElementIndex(String name) { return original.getElementIndex(name); }
    @Override public List<Annotation> getElementAnnotations(int index) { return original.getElementAnnotations(index); }
    @Override public SerialDescriptor getElementDescriptor(int index) { return original.getElementDescriptor(index); }
    @Override public boolean isElementOptional(int index) { return original.isElementOptional(index); }
    /**
     * Two wrappers compare their originals; against any other object the wrapped descriptor
     * decides, so a wrapper equals the descriptor it holds. hashCode is original's, which keeps it
     * consistent with this equality.
     */
    @Override public boolean equals(Object other) { return other instanceof DescriptorImpl ? original.equals(((DescriptorImpl) other).original) : original.equals(other); }
    @Override public int hashCode() { return original.hashCode(); }
    @Override public String toString() { return original.toString(); }
}
