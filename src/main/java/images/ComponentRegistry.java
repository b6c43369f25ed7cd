/*
 * Snapshot preset with an empty LinkedHashMap, so factories keep their insertion order.
 */
package images;

/** coil ComponentRegistry.Builder: the factories map the builder fills. */
public final class ComponentRegistry extends ComponentSnapshot {
    public ComponentRegistry() { super(new java.util.LinkedHashMap()); }
}
