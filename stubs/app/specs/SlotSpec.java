// Stand-in for a Jetpack Compose slot spec (renamed app.specs.SlotSpec).
package app.specs;

public interface SlotSpec {}
