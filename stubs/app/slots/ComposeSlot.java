// Stand-in for a Jetpack Compose slot (renamed app.slots.ComposeSlot).
package app.slots;

public interface ComposeSlot {}
