// Stand-in for Jetpack Compose's pointer input (renamed app.input.PointerInputHandler): a marker for pointer handlers.
package app.input;

public interface PointerInputHandler {}
