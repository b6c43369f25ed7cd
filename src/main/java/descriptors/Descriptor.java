package descriptors;

/** kotlinx.serialization SerialDescriptor: see app.serialization.Descriptor. */
public interface Descriptor extends app.serialization.Descriptor {}
