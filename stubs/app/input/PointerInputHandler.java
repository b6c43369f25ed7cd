// Stand-in for Jetpack Compose's pointer input: a marker for pointer handlers.
package app.input;

public interface PointerInputHandler {}
