/*
 * Exposes a kotlinx serialization descriptor for the implementing type.
 */
package app.serialization;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface DescriptorHolder {
  SerialDescriptor getDescriptor();
}
