// Stand-in for a Jetpack Compose state scope (renamed app.runtime.StateScope).
package app.runtime;

public interface StateScope {}
