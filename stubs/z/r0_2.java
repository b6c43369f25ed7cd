// Stand-in for Jetpack Compose foundation's Orientation (renamed z.r0_2).
package z;

public enum r0_2 { Vertical, Horizontal }
