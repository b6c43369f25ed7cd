/*
 * Base class that stores its owning service as a plain Object, set once in the constructor.
 */
package app.service;

/** A component of a service; owner is the service it belongs to. */
public class ServiceContext {
    public final Object owner;

    public ServiceContext(Object owner) {
        this.owner = owner;
    }
}
