// Stand-in for a Jetpack Compose value supplier (renamed app.actions.ActionSource).
package app.actions;

public interface ActionSource {
    Object compute();
}
