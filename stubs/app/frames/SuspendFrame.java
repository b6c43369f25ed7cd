// Stand-in for Jetpack Compose's frame awaiter.
package app.frames;

public interface SuspendFrame {}
