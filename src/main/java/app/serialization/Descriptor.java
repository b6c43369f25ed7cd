package app.serialization;

/** kotlinx.serialization SerialDescriptor under another name (descriptors.Descriptor too). */
public interface Descriptor extends kotlinx.serialization.descriptors.SerialDescriptor {}
