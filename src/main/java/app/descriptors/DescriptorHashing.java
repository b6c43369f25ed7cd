/*
 * Folds a descriptor's serial name, its type parameters and each element's name and kind into one
 * int, so descriptors built alike hash alike.
 */
package app.descriptors;

/** kotlinx.serialization hashCodeImpl: the hash of a descriptor's name, type parameters and elements. */
public final class DescriptorHashing {
    public static int compute(kotlinx.serialization.descriptors.SerialDescriptor descriptor, kotlinx.serialization.descriptors.SerialDescriptor[] typeParameters) {
        int result = descriptor.getSerialName().hashCode();
        // A null typeParameters array adds 0 here; an empty one adds 1.
        result = 31 * result + java.util.Arrays.hashCode(typeParameters);
        // Element names and kinds go into separate running hashes, each starting at 1; with no
        // elements both stay 1.
        int names = 1, kinds = 1;
        for (int i = 0; i < descriptor.getElementsCount(); i++) {
            kotlinx.serialization.descriptors.SerialDescriptor element = descriptor.getElementDescriptor(i);
            names = 31 * names + element.getSerialName().hashCode();
            kinds = 31 * kinds + element.getKind().hashCode();
        }
        return 31 * (31 * result + names) + kinds;
    }
}
