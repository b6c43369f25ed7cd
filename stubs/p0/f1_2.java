// Stand-in for Jetpack Compose's Recomposer.State (renamed p0.f1_2); the callers use ShutDown and ShuttingDown
// (in Compose's order).
package p0;

public enum f1_2 { ShutDown, ShuttingDown }
