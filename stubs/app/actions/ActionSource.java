// Stand-in for a Jetpack Compose value supplier.
package app.actions;

public interface ActionSource {
    Object compute();
}
