package descriptors;

/** kotlinx.serialization SerialKind: see app.serialization.SerialKind. */
public final class DescriptorKind extends app.serialization.SerialKind {
    public static final DescriptorKind CLASS = new DescriptorKind(kotlinx.serialization.descriptors.StructureKind.CLASS.INSTANCE);
    public static final DescriptorKind CONTEXTUAL = new DescriptorKind(kotlinx.serialization.descriptors.SerialKind.CONTEXTUAL.INSTANCE);

    private DescriptorKind(kotlinx.serialization.descriptors.SerialKind kind) { super(kind); }
}
