// Stand-in for a Jetpack Compose UI node entry (only used as an element type).
package node;

public interface NodeEntry {}
