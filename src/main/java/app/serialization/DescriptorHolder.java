package app.serialization;

import ii.d_2;

/**
 * Implemented by types that expose a descriptor through getDescriptor.
 */
public interface DescriptorHolder {
  d_2 getDescriptor();
}
