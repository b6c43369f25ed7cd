package app.serialization;

/** kotlinx.serialization SerialDescriptor: see ii.d_2 (descriptors.Descriptor too). */
public interface Descriptor extends ii.d_2 {}
