// Stand-in for a Jetpack Compose state object (renamed app.runtime.StateOwner).
package app.runtime;

public interface StateOwner {}
