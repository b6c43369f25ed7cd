/*
 * Wraps kotlinx's ClassSerialDescriptorBuilder, to which callers add elements by name before
 * DescriptorImpl turns it into a descriptor.
 */
package app.serialization;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

/** kotlinx.serialization ClassSerialDescriptorBuilder: the elements of a descriptor being built. */
public class DescriptorBuilder {
    public final ClassSerialDescriptorBuilder builder;
    public final java.util.List<String> elementNames;

    public DescriptorBuilder(String serialName) {
        builder = new ClassSerialDescriptorBuilder(serialName);
        // Read once, at construction, through the builder's internal accessor.
        elementNames = builder.getElementNames$kotlinx_serialization_core();
    }

    public static void addElement(DescriptorBuilder target, String name, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        // Every element is added with no annotations and as required, since isOptional is false.
        target.builder.element(name, descriptor, kotlin.collections.CollectionsKt.emptyList(), false);
    }
}
