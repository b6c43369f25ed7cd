package descriptors;

/** kotlinx.serialization SerialDescriptorImpl: see app.serialization.DescriptorImpl. */
public class DescriptorImpl extends app.serialization.DescriptorImpl {
    public DescriptorImpl(String serialName, app.serialization.SerialKind kind, int elementsCount, java.util.List typeParameters, app.serialization.DescriptorBuilder builder) {
        super(serialName, kind, elementsCount, typeParameters, builder);
    }
}
