package descriptors;

/** kotlinx.serialization SerialDescriptor: see ii.d_2. */
public interface Descriptor extends app.serialization.Descriptor {}
