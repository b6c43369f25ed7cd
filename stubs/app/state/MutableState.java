// Stand-in for Jetpack Compose (MutableState under another name).
package app.state;

public interface MutableState extends State, p0.u0_2 {}
