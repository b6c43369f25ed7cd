/*
 * Base class holding the registry whose connected controllers a subclass exposes.
 */
package session;

/** A source of controllers to notify. */
public class ItemSource {
    public final ControllerRegistry registry;

    public ItemSource(ControllerRegistry registry) {
        this.registry = registry;
    }
}
