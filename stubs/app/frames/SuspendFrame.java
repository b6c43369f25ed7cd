// Stand-in for Jetpack Compose's frame awaiter (renamed app.frames.SuspendFrame).
package app.frames;

public interface SuspendFrame {}
