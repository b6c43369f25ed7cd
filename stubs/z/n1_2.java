// Stand-in for Jetpack Compose foundation's drag receiver: a(pointers, delta).
package z;

public interface n1_2 {
    void a(int pointers, float delta);
}
