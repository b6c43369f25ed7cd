// Stand-in for a Jetpack Compose slot.
package app.slots;

public interface ComposeSlot {}
