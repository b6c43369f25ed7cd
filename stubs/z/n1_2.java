// Stand-in for Jetpack Compose foundation's drag receiver (renamed z.n1_2): a(pointers, delta).
package z;

public interface n1_2 {
    void a(int pointers, float delta);
}
