// Stand-in for a Firebase/Dagger instance factory (renamed).
package app.factory;

public interface InstanceFactory {
    Object get();
}
