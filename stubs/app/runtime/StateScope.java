// Stand-in for a Jetpack Compose state scope.
package app.runtime;

public interface StateScope {}
