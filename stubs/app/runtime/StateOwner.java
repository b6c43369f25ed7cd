// Stand-in for a Jetpack Compose state object.
package app.runtime;

public interface StateOwner {}
