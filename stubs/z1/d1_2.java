// Stand-in for Jetpack Compose UI's scope-cancel handler.
package z1;

public interface d1_2 {
    Object invoke(Object cause);
}
