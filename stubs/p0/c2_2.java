// Stand-in for Jetpack Compose (State).
package p0;

public interface c2_2 {
    Object getValue();
}
