/*
 * Passes the serial name to app.serialization.DescriptorBuilder and adds nothing of its own.
 */
package descriptors;

/** kotlinx.serialization ClassSerialDescriptorBuilder: see app.serialization.DescriptorBuilder. */
public class DescriptorBuilder extends app.serialization.DescriptorBuilder {
    public DescriptorBuilder(String serialName) { super(serialName); }
}
