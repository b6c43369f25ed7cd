// Stand-in for a Firebase/Dagger instance factory.
package app.factory;

public interface InstanceFactory {
    Object get();
}
