// Stand-in for Jetpack Compose (MutableState under another name).
package app.state;

public interface MutableState extends State, androidx.compose.runtime.MutableState {}
