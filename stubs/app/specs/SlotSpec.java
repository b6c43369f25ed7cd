// Stand-in for a Jetpack Compose slot spec.
package app.specs;

public interface SlotSpec {}
